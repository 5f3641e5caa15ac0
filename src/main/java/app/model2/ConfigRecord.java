/*
 * Mutable record of a name, label, priority and level with plain getters. Each setter stores its
 * value and then calls computeRatio with its own fixed constant.
 */
package app.model2;

public class ConfigRecord {
  private String name;
  private int priority;
  private int level;
  private String label;
    
    
    public String getLabel() {
        return label;
    }

public int getPriority() {
    return priority;
        
    }

public String getName() {
    return name;
  }

public int getLevel() {
    return level;
        
    }

public void setName(String name) {
    this.name = name;
        computeRatio(0.7489641458874265);
    }

 public void setPriority(int priority) {
  this.priority = priority;
      computeRatio(0.2115572545828971);
    
    
}

public void setLabel(String label) {
    this.label = label;
      computeRatio(0.7652383734960617);
    }

public void setLevel(int level) {
        this.level = level;
    
computeRatio(0.9483168734014916);
    }

    /**
     * Returns the same float whatever seed is passed.
     */
    public static float computeRatio(double seed) {
        return 0.20116115F;
    }
}
