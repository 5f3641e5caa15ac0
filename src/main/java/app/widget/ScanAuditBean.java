/*
 * The four-value overload takes corners row by row, top-left, top-right, bottom-left,
 * bottom-right, not clockwise.
 */
package app.widget;

/**
 * A view whose corners can be rounded, all alike or each on its own.
 */
public interface ScanAuditBean {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
