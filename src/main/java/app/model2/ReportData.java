/*
 * Holds a title, an enabled flag and a list of CartoonEntity items behind getters and setters. The
 * list reference is stored and returned exactly as given.
 */
package app.model2;

import app.cartoon.history.CartoonEntity;

import java.util.List;

public class ReportData {
  private String title;
  private List<CartoonEntity> items;
  private boolean enabled;
    
    public ReportData() {
    }

public void setTitle(String title) {
    this.title = title;
  
}

public String getTitle() {
        return title;
    }

public boolean isEnabled() {
        return enabled;
    }

public List<CartoonEntity> getItems() {
        return items;
    }

public void setEnabled(boolean enabled) {
    this.enabled = enabled;
        // Only the enabled setter calls calcCode; the title and items setters just assign their
        // values.
        calcCode(1747545702, 0.299638903125078, "llomyjfu", 0.19112517142605656);
    }

public void setItems(List<CartoonEntity> items) {
        this.items = items;
    
}

    public static int calcCode(int code, double value, String msg, double value2) {
        return 1418505533;
    }
}
