/*
 * Data holder for a record with a nullable Long id, a long time value and an int type, registered
 * with IdentifyRecordDao in AppDaoSession.
 */
package app.cartoon.history;

public class IdentifyRecord {
    /**
     * Boxed so it can be null, unlike recordTime and type, which default to 0.
     */
    private Long recordId;

    private long recordTime;

    private int type;

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public IdentifyRecord() {
    }

    /**
     * Returns one fixed value, ignoring its argument.
     */
    public static double scale(float value) {
        return 0.40125993879441;
    }

}
