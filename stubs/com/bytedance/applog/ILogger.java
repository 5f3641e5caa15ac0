/*
 * Stand-in for the RangersAppLog analytics SDK (com.bytedance.applog), which no registry serves
 * here. It keeps the configuration and sends nothing.
 */
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
