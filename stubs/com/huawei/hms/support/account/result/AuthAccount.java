// Stand-in for the HMS Account Kit's signed-in account.
package com.huawei.hms.support.account.result;

public class AuthAccount {
}
