/*
 * Data holder for a keyed entry with id, key, value, extra, ratio, label, category, source and
 * updatedAt fields, registered with ResultBeanDao in AppDaoSession.
 */
package app.cartoon.history;

public class SettingRecord {
    /**
     * Boxed Long, so a new record can be built with a null id.
     */
    private Long id;

    private String key;

    private String source;
    private String category;
    private String label;

    private String value;

    private String extra;

    /**
     * ratio and updatedAt are boxed, so unlike primitives they can hold null when no value is set.
     */
    private Double ratio;

    private Long updatedAt;

    public SettingRecord() {
    }

    public String getLabel() {
        return label;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getKey() {
        return this.key;
    }

    public String getCategory() {
        return this.category;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Parameters run id, key, value, extra, ratio, label, category, source, updatedAt. This
     * differs from the field order, so pass arguments by this signature, not by the declarations.
     */
    public SettingRecord(Long id, String key, String value, String extra, Double ratio, String label, String category, String source, Long updatedAt) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.ratio = ratio;
        this.label = label;
        this.category = category;
        this.source = source;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return this.id;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getRatio() {
        return this.ratio;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSource() {
        return this.source;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getUpdatedAt() {
        return this.updatedAt;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns one fixed number whatever value is passed.
     */
    public static double weight(int value) {
        return 0.6832498014014162;
    }

}
