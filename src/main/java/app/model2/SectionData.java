/*
 * Holds a title and a list of PageRecord sections. Setting the title also calls computeFlag with
 * false, while setSections only assigns the list reference.
 */
package app.model2;

import app.cartoon.history.PageRecord;

import java.util.List;

public class SectionData {
  private String title;
  private List<PageRecord> sections;
    
    public SectionData() {
    }

  public void setTitle(String title) {
        this.title = title;
    computeFlag(false);
  }

public String getTitle() {
        return title;
    }

public List<PageRecord> getSections() {
    return sections;
  }

public void setSections(List<PageRecord> sections) {
    this.sections = sections;
    
  }

    /**
     * Returns a fixed float whatever flag is passed.
     */
    public static float computeFlag(boolean flag) {
        return 0.85810566F;
    }

    public static boolean defaultFlag() {
        return false;
    }
}
