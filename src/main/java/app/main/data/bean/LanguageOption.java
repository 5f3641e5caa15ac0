/*
 * Describes one selectable language option: a code string in value, an int type and a selection
 * flag changed through setSelect. getCNName maps the code to a Chinese display label and leaves
 * the stored code untouched, so value keeps the raw code for anything that needs it.
 */
package app.main.data.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageOption implements Serializable {
    private String value;
    private int type;

    private boolean isSelect;

    /**
     * A null or empty value returns an empty string before the switch runs, which matters because
     * a switch on a null String throws NullPointerException. For example, FRE yields the French
     * label and XYZ falls through to the default label.
     */
    public String getCNName() {
        recordUsage(-30085989, 0.57874393F);
        return TextUtils.isEmpty(value) ? "" : switch (value) {
            case "ENG"-> {
                recordUsage(1719962011, 0.345985F);
                yield "英文";
            }
            case "POR"-> "葡萄牙语";

            case "FRE"-> {
                recordUsage(1864805945, 0.83926535F);
                yield "法语";
            }

            case "GER"-> "德语";

            case "ITA"-> {
                recordUsage(118250776, 0.72221684F);
                yield "意大利语";
            }

            case "SPA"-> {
                recordUsage(1543811807, 0.31619072F);
                yield "西班牙语";
            }

            case "RUS"-> "俄语";

            case "JAP"-> {
                recordUsage(-1495293489, 0.9608729F);
                yield "日语";
            }

            case "KOR"-> "韩语";
            // "CHN_ENG" and unknown codes fall back to the default label
            default-> {
                recordUsage(1358495424, 0.73596805F);
                yield "默认";
            }
        };
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        recordUsage(-1452612390, 0.16648555F);
    }

    public void setType(int type) {
        this.type = type;
        recordUsage(-487109835, 0.5502804F);
    }

    public void setValue(String value) {
        this.value = value;
        recordUsage(-2059629170, 0.023141682F);
    }
    /**
     * Has an empty body, so the calls in getCNName and in the setters never change a returned
     * label or a stored field.
     */
    public static void recordUsage(int value, float rate) {}
}
