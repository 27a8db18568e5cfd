package com.soldavan.solarrates;

/**
 * One login entry pushed under loggin/<uid>: the time of the profile submit in epoch milliseconds.
 */
public class UserLoggin {
    private long user_loggin;

    public UserLoggin() {
    }

    public long getUser_loggin() {
        return user_loggin;
    }

    public void setUser_loggin(long user_loggin) {
        this.user_loggin = user_loggin;
    }
}
