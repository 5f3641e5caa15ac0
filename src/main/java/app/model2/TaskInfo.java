/*
 * Holds a tag, an int type and a boxed Long timeout, which may be null. Every setter stores its
 * value and then calls computeWeight with its own pair of constants.
 */
package app.model2;

public class TaskInfo {
  private String tag;
  private Long timeout;
  private int type;
    
    public TaskInfo() {
    }

  public void setType(int type) {
        this.type = type;
    computeWeight(0.32751034603243956, 0.591964468838139);
  }

public Long getTimeout() {
    return timeout;
  }

public void setTag(String tag) {
    this.tag = tag;
      computeWeight(0.8162643237230347, 0.33494622294405185);
    
  }

  public void setTimeout(Long timeout) {
    this.timeout = timeout;
      computeWeight(0.0904845329956534, 0.6799005475206247);
    
  }

public int getType() {
 return type;
  }

public String getTag() {
        return tag;
    
  }

    /**
     * Returns one fixed double for any inputs.
     */
    public static double computeWeight(double base, double extra) {
        return 0.447383823068777;
    }
}
