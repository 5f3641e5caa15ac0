/*
 * Base for initializers that androidx.startup runs. Each one adds itself to a static list in
 * create. notifySdkInitSuccess stores the QfqSdkInfo in QfqService and calls onQfqSdkInitSuccess
 * on every listed initializer on the main thread. An initializer created after the info was
 * published gets it straight from create, so start-up and login may happen in either order.
 */
package vch.qqf.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the SDK modules' start-up initializers (run by androidx.startup): each one registers its
 * tab modules in {@link #create(Context)} and is told through {@link #onQfqSdkInitSuccess(QfqSdkInfo)}
 * once the app has logged in and published its {@link QfqSdkInfo}.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    /**
     * Copy-on-write lets the notify loop walk the list while another create adds to it without a
     * ConcurrentModificationException. The loop sees the list as it stood when the loop began.
     */
    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();
    private static volatile boolean privacyConfirmed;

    protected Context mContext;

    @Override
    public T create(Context context) {
        // The static list keeps these objects for the process lifetime, so the application context
        // is preferred over an activity. The given context is used only when there is none.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INITIALIZERS.add(this);
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        // No component object is produced, so AppInitializer hands back null for these
        // initializers.
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Declaring no dependencies leaves startup free to run these initializers in any order.
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo info);

    /**
     * Publishes the info (see {@link QfqService#getSdkInfo()}) and tells every created initializer,
     * on the main thread.
     */
    public static void notifySdkInitSuccess(final QfqSdkInfo info) {
        // The info is stored before anyone is told, so an initializer created in the meantime
        // finds it in create.
        QfqService.getInstance().setSdkInfo(info);
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
                    initializer.onQfqSdkInitSuccess(info);
                }
            }
        };
        // On the main thread the initializers are told before this returns. From another thread
        // the work is posted, so they are told later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }

    /**
     * The user agreed to the privacy policy.
     */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }
}
