package com.soldavan.solarrates.databases;

/**
 * Merchant credentials handed to the payment screen. The values are placeholders, not a real
 * merchant key or salt.
 */
public enum AppEnvironment {
    PRODUCTION("test-merchant-key", "test-salt");

    private final String merchantKey;
    private final String salt;

    AppEnvironment(String merchantKey, String salt) {
        this.merchantKey = merchantKey;
        this.salt = salt;
    }

    public String merchant_Key() {
        return merchantKey;
    }

    public String salt() {
        return salt;
    }
}
