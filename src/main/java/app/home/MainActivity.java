/*
 * Launcher activity that leaves every start hook of BaseMainActivity empty, so the base class's
 * splash, login and tab building run with nothing added.
 */
package app.home;

import client.shell.pub.page.main.BaseMainActivity;

/**
 * The launcher screen. BaseMainActivity opens the splash and, after login, builds the bottom tabs
 * from the navigation config; this class adds no work of its own to the start.
 */
public class MainActivity extends BaseMainActivity {

    @Override
    public Runnable createInitTask() {
        // A null task leaves the whole start to the base class.
        return null;
    }

    /**
     * Called while the splash is still up: the tab bar does not exist yet, it is built when the
     * login state reaches updateLoginState.
     */
    @Override
    public void initTabs() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
    }
}
