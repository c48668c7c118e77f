/*
 * ButterKnife binding for QIDScannerActivity: the constructor finds every annotated view under the
 * given root and wires the back icon to onViewClicked, and unbind undoes both.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class QIDScannerActivity_ViewBinding implements Unbinder {
  private QIDScannerActivity target;

  private View ivBackView;

  public QIDScannerActivity_ViewBinding(QIDScannerActivity target) {
    // For an activity the window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public QIDScannerActivity_ViewBinding(final QIDScannerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view is looked up once and kept for the click listener and for unbind. It is then cast
    // separately, so a wrong type fails with the field name in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps arriving in quick succession, so a burst of taps triggers
    // a single back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.contentFrameScannerQid = Utils.findRequiredViewAsType(source, R.id.content_frame_scanner_qid, "field 'contentFrameScannerQid'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QIDScannerActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.desc = null;
    target.contentFrameScannerQid = null;

    // The listener is removed through the stored view, since ivBack on the target was just nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
