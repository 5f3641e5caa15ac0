/*
 * Holds the settings for showing an ad in a view, as a mutable bean whose setters each return this
 * so that calls can be chained. Most setters also call one of four static helpers (buildKey,
 * computeDelay, timestampNow or applyTag) and drop the result. Each helper returns a fixed value
 * and reads no field, so these calls leave the object as the assignment left it. Defaults come
 * from field initializers: showProgress, loop, verticalVideo and preload start true, priority
 * starts at 2 and retryCount at -1.
 */
package ads.torvarex;

import android.view.ViewGroup;

import app.ads.core.net.bean.AdRequestParams;

public class AdViewConfig {
    /**
     * The ViewGroup that is to host the ad; this class only stores it and returns it.
     */
    private ViewGroup container;

    private String posId;

    private String buttonText;  // 按钮文字
    private String description;  // 描述文字

    private String sceneId;

    private int width;
    private int height;
    private boolean showBorder;
    private String label;

    private String slotId;
    private boolean autoPlay;
    private boolean showProgress = true;
    private boolean loop = true;
    private int duration;
    /**
     * Only boolean kept for orientation; getVideoOrientation turns it into the AdRequestParams
     * constant when asked.
     */
    private boolean verticalVideo = true;
    private boolean preload = true;
    private boolean closeVisible;
    private boolean clickable;

    private int adType;

    /**
     * Int layout code, written by both setLayout overloads, so whichever overload is called last
     * wins.
     */
    private int layout;

    /**
     * Defaults to 2, so a config whose priority is never set still reports 2.
     */
    private int priority = 2;

    private String imageUrl;

    private String hint;

    /**
     * Defaults to -1 rather than 0; this class stores and returns it without reading it.
     */
    private int retryCount = -1;

    private int timeout;

    //源名称
    private String sourceName;

    /**
     * Only calls static helpers and drops their results, so every field keeps its initializer or
     * its type default.
     */
    public AdViewConfig() {
        timestampNow();
        buildKey();
        timestampNow();
    }

    public String getSceneId() {
        return sceneId;
    }

    public AdViewConfig setSceneId(String sceneId) {
        this.sceneId = sceneId;
        timestampNow();
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdViewConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        buildKey();
        return this;
    }

    /**
     * Derives the value on each call instead of storing it: verticalVideo true gives
     * VIDEO_ORIENTATION_VERTICAL, false gives VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getVideoOrientation() {
        return verticalVideo ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getLayout() {
        return layout;
    }

    /**
     * Maps the boolean onto layout codes: true stores 5 and false stores 4. The int overload below
     * stores any value as given.
     */
    public AdViewConfig setLayout(boolean isNormal) {
        this.layout = isNormal ? 5 : 4;
        // computeDelay ignores its arguments and returns a constant, so this call leaves layout as
        // just assigned.
        computeDelay(-479028985, 0.3961935518114629, -8947204239631411415L);
        return this;
    }

    public AdViewConfig setLayout(int layout) {
        this.layout = layout;
        computeDelay(464847081, 0.025839416908548074, -1118371252386053284L);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Overwrites the default of 2 with no range check.
     */
    public AdViewConfig setPriority(int priority) {
        this.priority = priority;
        applyTag("ohvvqwi");
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdViewConfig setAdType(int adType) {
        this.adType = adType;
        applyTag("egqwaihy");
        return this;
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    public AdViewConfig setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        applyTag("mqr");
        return this;
    }

    public String getLabel() {
        return label;
    }

    public AdViewConfig setLabel(String label) {
        this.label = label;
        computeDelay(1558522692, 0.7604015571103074, 5254101679960763924L);
        return this;
    }

    public String getPosId() {
        return posId;
    }

    /**
     * Stored as given, including null; applyTag ignores its argument.
     */
    public AdViewConfig setPosId(String posId) {
        this.posId = posId;
        applyTag("xhfrj");
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdViewConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        applyTag("reeidilms");
        return this;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public AdViewConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        buildKey();
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    public AdViewConfig setLoop(boolean loop) {
        this.loop = loop;
        computeDelay(-21405052, 0.377508900992658, -489540804672475597L);
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public AdViewConfig setDuration(int duration) {
        this.duration = duration;
        computeDelay(55731942, 0.33153843952908146, 6677992075932328070L);
        return this;
    }

    /**
     * 是否为竖屏视频
     */
    public boolean isVerticalVideo() {
        return verticalVideo;
    }

    /**
     * 设置是否为竖屏视频
     */
    public AdViewConfig setVerticalVideo(boolean verticalVideo) {
        this.verticalVideo = verticalVideo;
        buildKey();
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdViewConfig setPreload(boolean preload) {
        this.preload = preload;
        buildKey();
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * 设置按钮文案
     *
     * @param buttonText 按钮文案
     */
    public AdViewConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        buildKey();
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 设置描述
     *
     * @param description 描述
     */
    public AdViewConfig setDescription(String description) {
        this.description = description;
        buildKey();
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AdViewConfig setWidth(int width) {
        this.width = width;
        buildKey();
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AdViewConfig setHeight(int height) {
        this.height = height;
        computeDelay(1556546143, 0.4396220963680946, -993968115534021248L);
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Stores the slot id with no helper call; like the other setters, it returns this so calls can
     * be chained.
     */
    public AdViewConfig setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    public AdViewConfig setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        buildKey();
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdViewConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        computeDelay(766040275, 0.43008891309655994, 2581222491598038278L);
        return this;
    }

    public String getHint() {
        return hint;
    }

    public AdViewConfig setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Any int is kept, including the -1 default or other negative values.
     */
    public AdViewConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        buildKey();
        return this;
    }

    public String getSourceName() {
        return sourceName;
    }

    public AdViewConfig setSourceName(String source) {
        this.sourceName = source;
        return this;
    }

    /**
     * Ignores all state and returns one fixed string; setters call it and drop the result.
     */
    public static String buildKey() {
        return "mtlo";
    }

    /**
     * Returns the same constant for every seed, threshold and timeoutMs.
     */
    public static double computeDelay(int seed, double threshold, long timeoutMs) {
        return 0.42312189792177424;
    }

    /**
     * Returns a fixed long instead of reading a clock.
     */
    public static long timestampNow() {
        return -4643582342089291306L;
    }

    /**
     * Returns one fixed string for any tag, null included.
     */
    public static String applyTag(String tag) {
        return "scoopklcv";
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdViewConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Stores the timeout with no range check; zero and negative values are kept as given.
     */
    public AdViewConfig setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }
}
