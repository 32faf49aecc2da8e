/*
 * Acts as one no-argument function whose result depends on the kind code fixed at construction, so
 * a single class can stand in for many small lambdas. Codes 0 to 4 and 23 return Unit. Codes 5 to
 * 10 build object serializers for the favourite widget states, and 11 to 21 hand back model
 * serializers. Code 22 builds an enum serializer and 24 returns the system display metrics. Codes
 * 25 to 28 and every other value return static fields.
 */
package app.compose2;


import analytics.ContextType;

import android.content.res.Resources;

import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText;
import com.app.tgtg.model.remote.invitation.InvitationState;
import com.app.tgtg.model.remote.item.BasicItemInformation;
import com.app.tgtg.model.remote.item.DeliveryMethod;
import com.app.tgtg.model.remote.item.OrderType;
import com.app.tgtg.model.remote.item.response.BasicItem;
import com.app.tgtg.model.remote.item.response.ElementMnuV2;
import com.app.tgtg.model.remote.item.response.ItemType;
import com.app.tgtg.model.remote.order.AbortState;
import com.app.tgtg.model.remote.user.response.C2CPopupType;
import com.app.tgtg.model.remote.voucher.BasicVoucher;

import favwidget.FavouriteWidgetFailure;
import favwidget.FavouriteWidgetLoading;
import favwidget.FavouriteWidgetMyStoreUser;
import favwidget.FavouriteWidgetNoFavourites;
import favwidget.FavouriteWidgetNoInternet;
import favwidget.FavouriteWidgetNoUser;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewutils.ScreenUtils;

public final class DefaultValueSupplier implements Function0 {
  /**
   * Set once by the caller and final, so a given instance always takes the same branch. The
   * serializer branches 5 to 10 still build a new object on each call.
   */
  public final int kind;

  public DefaultValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
  switch (this.kind) {
    case 0: {
      int stability = ErrorDialogFragment.$stable;
      return Unit.INSTANCE;
    }
    case 1: {
      return Unit.INSTANCE;
    }
    case 2: {
      return Unit.INSTANCE;
    }
    case 3: {
      return Unit.INSTANCE;
    }
    case 4: {
      int stability = AddressEditText.$stable;
      return Unit.INSTANCE;
    }
    case 5: {
      // Ties the serial name string to the singleton state instance, with an empty annotation
      // array. Cases 6 to 10 repeat this pattern for the other widget states.
      return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.Failure", FavouriteWidgetFailure.INSTANCE, new Annotation[0]);
    }
    case 6: {
      return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.Loading", FavouriteWidgetLoading.INSTANCE, new Annotation[0]);
    }
    case 7: {
      return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.MyStoreUser", FavouriteWidgetMyStoreUser.INSTANCE, new Annotation[0]);
    }
    case 8: {
      return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.NoFavourites", FavouriteWidgetNoFavourites.INSTANCE, new Annotation[0]);
    }
    case 9: {
      return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.NoInternet", FavouriteWidgetNoInternet.INSTANCE, new Annotation[0]);
    }
    case 10: {
      return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.NoUser", FavouriteWidgetNoUser.INSTANCE, new Annotation[0]);
    }
    // Cases 11 to 21 each give the named model type's serializer.
    case 11: {
      return InvitationState.Companion.serializer();
    }
    case 12: {
      return BasicItemInformation.Companion.serializer();
    }
    case 13: {
      return DeliveryMethod.Companion.serializer();
    }
    case 14: {
      return OrderType.Companion.serializer();
    }
    case 15: {
      return BasicItem.Companion.serializer();
    }
    case 16: {
      return ElementMnuV2.Companion.serializer();
    }
    case 17: {
      return ItemType.Companion.serializer();
    }
    case 18: {
      return AbortState.Companion.serializer();
    }
    case 19: {
      // Fully qualified because the OrderType imported at the top, which is used in case 14, is a
      // different type from the item package.
      return com.app.tgtg.model.remote.order.OrderType.Companion.serializer();
    }
    case 20: {
      return C2CPopupType.Companion.serializer();
    }
    case 21: {
      return BasicVoucher.Companion.serializer();
    }
    case 22: {
      // createMarkedEnumSerializer pairs ContextType.values()[i] with names[i] and annotations[i].
      // The nine names and nine null annotation entries must line up index by index with the
      // enum's declared constants.
      return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.app.tgtg.services.analytics.ImpressionContextType", ContextType.values(), new String[]{"DISCOVER", "LIST", "MAP", "FAVORITE_LIST", "DETAIL", "BUCKET", "DELIVERY_LIST", "SEARCH_LIST", "RECOMMENDATIONS"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
    }
    case 23: {
      return Unit.INSTANCE;
    }
    case 24: {
      kotlin.Lazy metrics = ScreenUtils.displayMetrics;
      // Resources.getSystem() gives the whole display's metrics without any app-level
      // configuration applied.
      return Resources.getSystem().getDisplayMetrics();
    }
    case 25: {
      // Cases 25 to 28 and the default each read the same field first, then return field b of
      // their own class. Any kind below 0 or above 28 lands in the default branch.
      hd.o_2 o = hd.o_2.a;
      return hd.E_2.b;
    }
    case 26: {
      hd.o_2 o = hd.o_2.a;
      return hd.w_2.b;
    }
    case 27: {
      hd.o_2 o = hd.o_2.a;
      return hd.t_2.b;
    }
    case 28: {
      hd.o_2 o = hd.o_2.a;
      return hd.B_2.b;
    }
    default: {
      hd.o_2 o = hd.o_2.a;
      return hd.g_2.b;
    }
  }
}
}
