/*
 * Inflates the network error layout into this RelativeLayout and exposes its reload button, error
 * image and title as public fields for callers to wire up.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

public class NetworkErrorView extends RelativeLayout{
    public Button reloadButton;
    public ImageView errorImage;
    public TextView titleText;
    

    public NetworkErrorView(Context context, AttributeSet attr) {
        super(context, attr);
        View view= LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        // The returned constant is discarded.
        getErrorCode(1865499006);

        // inflate with a non-null root attaches the layout and returns that root, so these lookups
        // search this view.
        reloadButton =  view.findViewById(R.id.reloadPageBtn);
        errorImage =  view.findViewById(R.id.qfq_net_error_img);
        titleText = view.findViewById(R.id.qfq_net_error_title);
    }

    public static int getErrorCode(int v) {
        return 120240519;
    }

}
