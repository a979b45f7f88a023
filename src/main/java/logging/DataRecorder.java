/*
 * Logs any object under the configured tag in pieces no longer than the configured limit; start
 * swaps the configuration.
 */
package logging;

import android.util.Log;

/**
 * 日志输出：按配置的标签写入 Log，超过长度限制的内容分段输出
 */
public class DataRecorder {
    private static LogConfig sConfig = new LogConfig.Builder().setDefaults().build();

    public static void start(LogConfig config) {
        sConfig = config;
    }

    public static void d(Object msg) {
        String text = String.valueOf(msg);
        int start = 0;
        // With a limit of 4000, a 9000-character text logs as pieces of 4000, 4000 and 1000. An
        // empty text still logs one empty line, and null logs "null".
        do {
            int end = start + Math.min(sConfig.limit, text.length() - start);
            Log.d(sConfig.tag, text.substring(start, end));
            start = end;
        } while (start < text.length());
    }
}
