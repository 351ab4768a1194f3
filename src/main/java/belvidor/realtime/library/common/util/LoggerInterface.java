/*
 * Declares one callback that takes a single message line to log.
 */
package belvidor.realtime.library.common.util;

public interface LoggerInterface {
    public void logLine(String message);
}
