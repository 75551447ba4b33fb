/*
 * Builds the order payment sheet from shared state on each invoke. Under a top bar with the
 * presenter's header title and onClose, a padded column shows, for a loaded order, an optional
 * closed-shift banner, the order details, the payment method list and, for a selected qrcode
 * method, its QR screen. Without an order it shows an error row with a retry button when
 * loadFailed is true, or else a loading bar. A toolbar with OrderBottomBar follows in every case.
 * RetryAction, PaymentMethodItem and OrderBottomBar receive the same MutableState objects held
 * here.
 */
package app.order.ui;

import app.ui.AppContainer;
import app.widgets.Widgets;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import theme.ColorPalette;
import theme.Dimens;

import java.util.List;

import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * selectedMethod is a plain value fixed at construction, unlike the MutableState fields, so
 * showing a different method's QR screen takes a new instance.
 */
public final class OrderActionSheet implements Function3 {
   public final OrderPresenter presenter;
   public final Function0 onClose;
   public final PaymentMethodsResponse.Method selectedMethod;
   public final MutableState orderState;
   public final MutableState cashOpen;
   public final MutableState methodsState;
   public final MutableState selectedCode;
   public final MutableState loadFailed;
   public final CoroutineScope scope;
   public final AppContainer interactor;
   public final Function0 onRetry;
   public final ColorPalette palette;
   public final MutableState paying;
   public final MutableState confirmVisible;
   public final MutableState printing;

   public OrderActionSheet(
      OrderPresenter presenter,
      Function0 onClose,
      PaymentMethodsResponse.Method selectedMethod,
      MutableState orderState,
      MutableState cashOpen,
      MutableState methodsState,
      MutableState selectedCode,
      MutableState loadFailed,
      CoroutineScope scope,
      AppContainer interactor,
      Function0 onRetry,
      ColorPalette palette,
      MutableState paying,
      MutableState confirmVisible,
      MutableState printing
   ) {
      this.presenter = presenter;
      this.onClose = onClose;
      this.selectedMethod = selectedMethod;
      this.orderState = orderState;
      this.cashOpen = cashOpen;
      this.methodsState = methodsState;
      this.selectedCode = selectedCode;
      this.loadFailed = loadFailed;
      this.scope = scope;
      this.interactor = interactor;
      this.onRetry = onRetry;
      this.palette = palette;
      this.paying = paying;
      this.confirmVisible = confirmVisible;
      this.printing = printing;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      r.t_2 columnScope = (r.t_2)scopeArg;
      K.p composer = (K.p)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(columnScope, "$this$ActionSheet");
      // Worked mask: with changed = 0 the low bits are unset, so composer.f(columnScope) adds 4
      // when it returns true or 2 when it returns false. A caller that already set bit 2 or 4
      // skips this check.
      if ((changed & 6) == 0) {
         changed |= composer.f(columnScope) ? 4 : 2;
      }

      // The body runs unless the masked value is exactly 18 and composer.x() is true. For example,
      // changed = 2 gives 2 & 19 = 2, so the body runs, while changed = 18 runs it only when
      // composer.x() returns false.
      if ((changed & 19) != 18 || !composer.x()) {
         OrderPresenter presenter = this.presenter;
         Widgets.TopBar(presenter.header.getTitle(), this.onClose, null, null, null, false, false, composer, 0, 124);
         W.q_2 insetsModifier = h1.b_2.v(columnScope.a(false), h1.b_2.n(composer));
         float padding = Dimens.screenPadding;
         float spacing = Dimens.sectionSpacing;
         W.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(insetsModifier, padding, spacing, padding, padding);
         r.g_2 arrangement = r.j_2.g(padding);
         W.g_2 startAlignment = W.b_2.p;
         r.s_2 columnPolicy = r.q_2.a(arrangement, startAlignment, composer, 0);
         int columnHash = composer.P;
         K.l0_2 columnLocals = composer.m();
         W.q_2 columnModifier = W.a_2.c(composer, paddedModifier);
         v0.n_2 nodeFactory = v0.i_2.b;
         // Outer column node
         composer.U();
         // Each column below repeats the same sequence: U, then l(nodeFactory) when composer.O is
         // true or d0() otherwise, then the measure policy, locals, hash and modifier through
         // K.d_2.P. Keep these steps in this order when changing any of the columns.
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         v0.h_2 setMeasurePolicy = v0.i_2.e;
         K.d_2.P(composer, setMeasurePolicy, columnPolicy);
         v0.h_2 setLocals = v0.i_2.d;
         K.d_2.P(composer, setLocals, columnLocals);
         v0.h_2 setHash = v0.i_2.f;
         // The hash setter runs only when composer.O is true or composer.G() differs from the hash
         // read before the node calls.
         if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
            A.e_2.p(columnHash, composer, columnHash, setHash);
         }

         v0.h_2 setModifier = v0.i_2.c;
         K.d_2.P(composer, setModifier, columnModifier);
         MutableState orderState = this.orderState;
         // The order is read once per invoke. A null value routes to the error or loading branch,
         // and OrderBottomBar reads the same state for its own checks.
         WaiterOrder order = (WaiterOrder)orderState.getValue();
         CoroutineScope scope = this.scope;
         W.n_2 emptyModifier = W.n_2.a;
         MutableState cashOpen = this.cashOpen;
         MutableState methodsState = this.methodsState;
         MutableState selectedCode = this.selectedCode;
         if (order != null) {
            // Each composer.Q is closed by a composer.p(false), and each composer.U by a
            // composer.p(true). This branch opens two Q calls and one U, and the error branch
            // keeps the same pairing, so adding or dropping a call on one side needs its partner
            // changed too.
            composer.Q(-540773069);
            composer.Q(-433086634);
            // The banner, which says the cash shift is closed and payment is impossible, shows
            // only when cashOpen holds false. The rest of the order content still renders.
            if (!(Boolean)cashOpen.getValue()) {
               Widgets.InfoBanner(
                  6,
                  14,
                  0L,
                  composer,
                  null,
                  null,
                  "Смена на кассе закрыта — оплатить нельзя. Попросите кассира открыть смену."
               );
            }

            composer.p(false);
            PaymentScreensKt.OrderDetails(order, composer, 0);
            r.s_2 methodsPolicy = r.q_2.a(r.j_2.g(spacing), startAlignment, composer, 0);
            int methodsHash = composer.P;
            K.l0_2 methodsLocals = composer.m();
            W.q_2 methodsModifier = W.a_2.c(composer, emptyModifier);
            // Payment methods column node
            composer.U();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.d0();
            }

            K.d_2.P(composer, setMeasurePolicy, methodsPolicy);
            K.d_2.P(composer, setLocals, methodsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), methodsHash)) {
               A.e_2.p(methodsHash, composer, methodsHash, setHash);
            }

            K.d_2.P(composer, setModifier, methodsModifier);
            Widgets.UppercaseText("Способ оплаты", null, composer, 6, 2);
            // An empty method list shows a banner saying the methods are switched off in the venue
            // settings. Otherwise each entry is drawn by PaymentMethodItem with this order and the
            // shared selectedCode.
            if (((List)methodsState.getValue()).isEmpty()) {
               composer.Q(2071009835);
               Widgets.InfoBanner(
                  6,
                  14,
                  0L,
                  composer,
                  null,
                  null,
                  "Все способы оплаты выключены в настройках заведения."
               );
               composer.p(false);
            } else {
               composer.Q(2071148126);
               Widgets.ItemList(
                  (List)methodsState.getValue(),
                  null,
                  0.0F,
                  S.f_2.b(-641131144, new PaymentMethodItem(order, selectedCode), composer),
                  composer,
                  3072
               );
               composer.p(false);
            }

            composer.p(true);
            PaymentMethodsResponse.Method selected = this.selectedMethod;
            // A null selectedMethod compares null with "qrcode" and fails. The QR screen therefore
            // needs a non-null selection whose method is exactly "qrcode" and also a non-null
            // qrImageUrl.
            if (Intrinsics.areEqual(selected != null ? selected.method : null, "qrcode")) {
               String qrImageUrl = selected.qrImageUrl;
               if (qrImageUrl != null) {
                  PaymentScreensKt.QrCodeScreen(qrImageUrl, composer, 0);
               }
            }

            composer.p(false);
         } else {
            MutableState loadFailed = this.loadFailed;
            // With no order, loadFailed true gives the error column and false gives the loading
            // bar.
            if ((Boolean)loadFailed.getValue()) {
               composer.Q(-433047723);
               W.g_2 centerAlignment = W.b_2.q;
               r.s_2 errorPolicy = r.q_2.a(r.j_2.c, centerAlignment, composer, 48);
               int errorHash = composer.P;
               K.l0_2 errorLocals = composer.m();
               W.q_2 errorModifier = W.a_2.c(composer, emptyModifier);
               // Error column node
               composer.U();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.d0();
               }

               K.d_2.P(composer, setMeasurePolicy, errorPolicy);
               K.d_2.P(composer, setLocals, errorLocals);
               if (composer.O || !Intrinsics.areEqual(composer.G(), errorHash)) {
                  A.e_2.p(errorHash, composer, errorHash, setHash);
               }

               K.d_2.P(composer, setModifier, errorModifier);
               Widgets.LabelRow(
                  Widgets.wifiOffIconCached(),
                  "Не удалось загрузить заказ",
                  "Проверьте связь и попробуйте ещё раз.",
                  null,
                  composer,
                  432
               );
               composer.Q(-1872821513);
               boolean scopeChanged = composer.h(scope);
               AppContainer interactor = this.interactor;
               // A new RetryAction is built and stored through composer.a0 when any check on
               // scope, interactor, presenter or onRetry reports true, or when composer.G()
               // returns K.l_2.a. Otherwise the stored one is reused, together with the state
               // objects it was built with.
               boolean invalid = scopeChanged | composer.h(interactor) | composer.f(presenter);
               Function0 onRetry = this.onRetry;
               invalid |= composer.f(onRetry);
               Object remembered = composer.G();
               if (invalid || remembered == K.l_2.a) {
                  RetryAction retryAction = new RetryAction(
                     scope, interactor, presenter, onRetry, loadFailed, methodsState, orderState, cashOpen, selectedCode
                  );
                  composer.a0(retryAction);
                  remembered = retryAction;
               }

               Function0 onRetryClick = (Function0)remembered;
               composer.p(false);
               Widgets.TextButton(
                  "Повторить",
                  onRetryClick,
                  null,
                  this.palette.orangeControl,
                  null,
                  false,
                  composer,
                  6,
                  52
               );
               composer.p(true);
               composer.p(false);
            } else {
               composer.Q(-433037237);
               Widgets.LoadingBar(null, 0.0F, composer, 0);
               composer.p(false);
            }
         }

         composer.p(true);
         MutableState confirmVisible = this.confirmVisible;
         MutableState printing = this.printing;
         PaymentMethodsResponse.Method selectedMethod = this.selectedMethod;
         ColorPalette palette = this.palette;
         AppContainer interactor = this.interactor;
         MutableState paying = this.paying;
         // The toolbar is emitted in all three branches, including loading and error, and
         // OrderBottomBar disables its buttons while orderState is null.
         Widgets.Toolbar(
            S.f_2.b(
               154967456,
               new OrderBottomBar(
                  selectedMethod, palette, scope, interactor, presenter, orderState, cashOpen, paying, confirmVisible, printing
               ),
               composer
            ),
            composer,
            6
         );
      } else {
         // When the mask test fails and composer.x() is true, only composer.L() runs, and nothing
         // of the sheet is emitted on this call.
         composer.L();
      }

      return kotlin.Unit.INSTANCE;
   }
}
