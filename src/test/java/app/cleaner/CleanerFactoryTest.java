package app.cleaner;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanerFactoryTest {
    private final int realSdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", realSdk);
    }

    private Class<?> cleanerOn(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        return CleanerFactory.create(RuntimeEnvironment.getApplication(), null).getClass();
    }

    @Test
    public void speedUpPicksTheCleanerTheApiLevelAllows() {
        assertEquals(LegacyProcessCleaner.class, cleanerOn(Build.VERSION_CODES.M));
        assertEquals(ServiceCleaner.class, cleanerOn(Build.VERSION_CODES.N_MR1));
        assertEquals(UsageCleaner.class, cleanerOn(Build.VERSION_CODES.O));
    }
}
