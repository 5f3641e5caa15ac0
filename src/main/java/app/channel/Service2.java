/*
 * Base interface of every service added to ServiceManager; getName supplies the registry key.
 */
package app.channel;

public interface Service2 {




    String getName();

    String getVersion();
}
