/*
 * Keeps one AuthAccount in a static field that setAccount on the shared instance overwrites, so
 * every instance sees the same account.
 */
package app.account;

import com.huawei.hms.support.account.result.AuthAccount;

public class AccountHolder {
	public static AccountHolder instance = new AccountHolder();
	public static AuthAccount account;

	public static AccountHolder getInstance() {
		return instance;
	}

	public void setAccount(AuthAccount account) {
		AccountHolder.account = account;
	}
}
