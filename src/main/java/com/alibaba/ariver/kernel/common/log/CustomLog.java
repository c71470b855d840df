/*
 * Builds custom-type log records that add a log id and a message to the base fields and print them
 * in place of the group id and state. CustomLog.Builder fixes the type to LogType.CUSTOM, and
 * build() passes the builder to the private constructor.
 */
package com.alibaba.ariver.kernel.common.log;

public class CustomLog extends BaseAppLog {
    private String logId;
    private String message;

    private CustomLog(Builder builder) {
        super(builder);
        this.logId = builder.logId;
        this.message = builder.message;
    }

    @Override
    public String toString() {
        // Formats directly instead of calling baseInfo, so neither the decoded text nor state
        // appears; an unset logId or message prints as "null".
        return getBizType() + ", " + getLogType().getTypeSting() + ", "
                + getParentId() + ", " + logId + ", " + message;
    }

    public static class Builder extends BaseAppLog.Builder<Builder> {
        private String logId;
        private String message;

        public Builder() {
            super(LogType.CUSTOM);
        }

        public Builder setLogId(String logId) {
            this.logId = logId;
            return getThis();
        }

        public Builder setMessage(String message) {
            this.message = message;
            return getThis();
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        public BaseAppLog build() {
            return new CustomLog(this);
        }
    }
}
