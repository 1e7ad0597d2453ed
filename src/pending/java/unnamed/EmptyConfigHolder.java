/*
 * Holds one shared AppConfig whose fields are null, except version "0" and flag false.
 */
package unnamed;

public abstract class EmptyConfigHolder {

    /**
     * One shared instance; its fields are assignable, so a change made by any caller is seen by
     * all callers.
     */
    public static final AppConfig EMPTY_CONFIG;

    static {
        AppConfig appConfig = new AppConfig();
        appConfig.first = null;
        appConfig.second = null;
        appConfig.third = null;
        appConfig.fourth = null;
        appConfig.version = "0";
        appConfig.fifth = null;
        appConfig.sixth = null;
        appConfig.flag = false;
        EMPTY_CONFIG = appConfig;
    }
}
