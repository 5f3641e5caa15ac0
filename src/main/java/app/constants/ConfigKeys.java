/*
 * Groups string keys as interface constants, each equal to its own name except the two pull-up
 * keys, which give camelCase and snake_case spellings of one key.
 */
package app.constants;

public interface ConfigKeys {
    String KEEP_WEB_FONT_SCALE = "KEEP_WEB_FONT_SCALE";

    interface UmengKeys {
        String UMENG_TOKEN = "UMENG_TOKEN";
    }

    interface LocalKeys {
        String APP_PULL_UP_COUNT = "APP_PULL_UP_COUNT";
        String LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";
        String SHOW_SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface AppPullupKeys {
        String PULLUP_CAMEL = "appPullup";
        String PULLUP_SNAKE = "app_pullup";
    }
}
