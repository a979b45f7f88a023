/*
 * Holds the log tag and the longest piece DataRecorder writes, built through Builder. setDefaults
 * overwrites both fields, so any setTag or setLimit call made before it is lost.
 */
package logging;

/**
 * 日志配置：标签与单条日志的最大长度
 */
public class LogConfig {
    public final String tag;
    public final int limit;

    private LogConfig(Builder builder) {
        tag = builder.tag;
        limit = builder.limit;
    }

    public static class Builder {
        private String tag;
        private int limit;

        public Builder setDefaults() {
            tag = "DataRecorder";
            limit = 4000;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
