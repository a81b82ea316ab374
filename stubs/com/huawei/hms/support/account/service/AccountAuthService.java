// Stand-in for the HMS Account Kit's sign-in service: a sign-in succeeds.
package com.huawei.hms.support.account.service;

import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {
    /**
     * Always succeeds, unlike HMS silent sign-in.
     */
    public Task<AuthAccount> silentSignIn() {
        Log.i("AccountAuthService", "signed in");
        return new Task<>(new AuthAccount());
    }
}
