/*
 * Stand-in for the anti-addiction kit's settings, made by its Builder. The stand-in kit reaches no
 * service, so no setting changes what it does.
 */
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {

    public static class Builder {

        public Builder enablePaymentLimit(boolean _enable) {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean _enable) {
            return this;
        }

        public Builder showSwitchAccount(boolean _show) {
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig();
        }
    }
}
