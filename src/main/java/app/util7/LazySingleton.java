/*
 * Lazy holder: the first get runs create once under the instance lock, and later calls read the
 * volatile field without locking.
 */
package app.util7;

public abstract class LazySingleton<T>{
    private volatile T value;
    public final T get(){
        T t = value;
        if (t==null){
            synchronized (this){
                if (value==null){
                    value=create();
                }
            }
        }
        return value;
    }

    public abstract T create();
}
