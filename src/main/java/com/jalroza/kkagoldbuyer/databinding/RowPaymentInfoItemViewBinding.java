/*
 * Holds typed references to the views of the payment-info row layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind. They can also call bind directly on a root they already hold. bind
 * looks up each required view by id in a fixed order and builds the object only when every lookup
 * succeeds. Every field is final and set once in the private constructor, so an instance always
 * refers to one inflated tree. If any view is absent, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class RowPaymentInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayAgain;

  @NonNull
  public final ImageView iconPaymentBy;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutCOD;

  @NonNull
  public final LinearLayout layoutPaymentAgain;

  @NonNull
  public final LinearLayout layoutPaymentDate;

  @NonNull
  public final RelativeLayout layoutPaymentHistory;

  @NonNull
  public final LinearLayout layoutPaymentInfo;

  @NonNull
  public final LinearLayout layoutPaymentService;

  @NonNull
  public final LinearLayout layoutPaymentStatus;

  @NonNull
  public final LinearLayout layoutPhNum;

  @NonNull
  public final TextView paidFrom;

  @NonNull
  public final RadioButton rdCod;

  @NonNull
  public final CheckBox rowExpand;

  @NonNull
  public final RecyclerView rvPaymentTypePayAgain;

  @NonNull
  public final TextView tvPaidWithCashOnDeli;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentPhoneNo;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPhNoTitle;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvTransactionDate;

  /**
   * Private, so instances come only from bind, after each of the 22 views has been checked
   * non-null. It stores the references as given, with no further checks.
   */
  private RowPaymentInfoItemViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayAgain,
      @NonNull ImageView iconPaymentBy, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout layoutCOD, @NonNull LinearLayout layoutPaymentAgain,
      @NonNull LinearLayout layoutPaymentDate, @NonNull RelativeLayout layoutPaymentHistory,
      @NonNull LinearLayout layoutPaymentInfo, @NonNull LinearLayout layoutPaymentService,
      @NonNull LinearLayout layoutPaymentStatus, @NonNull LinearLayout layoutPhNum,
      @NonNull TextView paidFrom, @NonNull RadioButton rdCod, @NonNull CheckBox rowExpand,
      @NonNull RecyclerView rvPaymentTypePayAgain, @NonNull TextView tvPaidWithCashOnDeli,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPaymentPhoneNo,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPhNoTitle,
      @NonNull EditText tvRemark, @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.btnPayAgain = btnPayAgain;
    this.iconPaymentBy = iconPaymentBy;
    this.imgPhoto = imgPhoto;
    this.layoutCOD = layoutCOD;
    this.layoutPaymentAgain = layoutPaymentAgain;
    this.layoutPaymentDate = layoutPaymentDate;
    this.layoutPaymentHistory = layoutPaymentHistory;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutPaymentService = layoutPaymentService;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.layoutPhNum = layoutPhNum;
    this.paidFrom = paidFrom;
    this.rdCod = rdCod;
    this.rowExpand = rowExpand;
    this.rvPaymentTypePayAgain = rvPaymentTypePayAgain;
    this.tvPaidWithCashOnDeli = tvPaidWithCashOnDeli;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentPhoneNo = tvPaymentPhoneNo;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPhNoTitle = tvPhNoTitle;
    this.tvRemark = tvRemark;
    this.tvTransactionDate = tvTransactionDate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and attaching is done afterwards with addView. A
    // given parent still lets the inflater build layout params from it. Inflating with true would
    // make inflate return the parent instead of the row, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.row_payment_info_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentInfoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // The id is stored in id before each lookup, so when the lookup returns null the code after
      // the block reports exactly this id. findViewById searches the whole subtree, so these views
      // may sit at any depth under rootView.
      id = R.id.btnPayAgain;
      // The generic result is assigned to Button. If the view with this id has another type, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      Button btnPayAgain = rootView.findViewById(id);
      if (btnPayAgain == null) {
        break missingId;
      }

      id = R.id.iconPaymentBy;
      ImageView iconPaymentBy = rootView.findViewById(id);
      if (iconPaymentBy == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layoutCOD;
      LinearLayout layoutCOD = rootView.findViewById(id);
      if (layoutCOD == null) {
        break missingId;
      }

      id = R.id.layoutPaymentAgain;
      LinearLayout layoutPaymentAgain = rootView.findViewById(id);
      if (layoutPaymentAgain == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDate;
      LinearLayout layoutPaymentDate = rootView.findViewById(id);
      if (layoutPaymentDate == null) {
        break missingId;
      }

      id = R.id.layoutPaymentHistory;
      // This container is looked up as a RelativeLayout while its neighbours are LinearLayout, so
      // the layout must use a RelativeLayout (or a subclass) for this id.
      RelativeLayout layoutPaymentHistory = rootView.findViewById(id);
      if (layoutPaymentHistory == null) {
        break missingId;
      }

      id = R.id.layoutPaymentInfo;
      LinearLayout layoutPaymentInfo = rootView.findViewById(id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }

      id = R.id.layoutPaymentService;
      LinearLayout layoutPaymentService = rootView.findViewById(id);
      if (layoutPaymentService == null) {
        break missingId;
      }

      id = R.id.layoutPaymentStatus;
      LinearLayout layoutPaymentStatus = rootView.findViewById(id);
      if (layoutPaymentStatus == null) {
        break missingId;
      }

      id = R.id.layoutPhNum;
      LinearLayout layoutPhNum = rootView.findViewById(id);
      if (layoutPhNum == null) {
        break missingId;
      }

      id = R.id.paidFrom;
      TextView paidFrom = rootView.findViewById(id);
      if (paidFrom == null) {
        break missingId;
      }

      // The lookup uses R.id.rd_cod, not rdCod. Renaming this id in the layout must be matched
      // here.
      id = R.id.rd_cod;
      RadioButton rdCod = rootView.findViewById(id);
      if (rdCod == null) {
        break missingId;
      }

      // The field rowExpand is found by id rowExpand.
      id = R.id.rowExpand;
      CheckBox rowExpand = rootView.findViewById(id);
      if (rowExpand == null) {
        break missingId;
      }

      id = R.id.rvPaymentTypePayAgain;
      // A RecyclerView nested inside the row; it is only referenced here, and its adapter and
      // layout manager must be set by the caller.
      RecyclerView rvPaymentTypePayAgain = rootView.findViewById(id);
      if (rvPaymentTypePayAgain == null) {
        break missingId;
      }

      id = R.id.tvPaidWithCashOnDeli;
      TextView tvPaidWithCashOnDeli = rootView.findViewById(id);
      if (tvPaidWithCashOnDeli == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvPaymentPhoneNo;
      TextView tvPaymentPhoneNo = rootView.findViewById(id);
      if (tvPaymentPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPhNoTitle;
      TextView tvPhNoTitle = rootView.findViewById(id);
      if (tvPhNoTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      // Looked up as an EditText, not a plain TextView, so the view with this id must be an
      // editable text field or the assignment throws ClassCastException.
      EditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = rootView.findViewById(id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast to LinearLayout means bind must get
      // the layout's top view itself, not one of its inner views.
      return new RowPaymentInfoItemViewBinding((LinearLayout) rootView, btnPayAgain, iconPaymentBy,
          imgPhoto, layoutCOD, layoutPaymentAgain, layoutPaymentDate, layoutPaymentHistory,
          layoutPaymentInfo, layoutPaymentService, layoutPaymentStatus, layoutPhNum, paidFrom,
          rdCod, rowExpand, rvPaymentTypePayAgain, tvPaidWithCashOnDeli, tvPaymentName,
          tvPaymentPhoneNo, tvPaymentStatus, tvPhNoTitle, tvRemark, tvTransactionDate);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a full resource name for the message; a missing tvRemark, for
    // example, gives a name ending in id/tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never hand back an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
