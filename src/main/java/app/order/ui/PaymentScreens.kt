/*
 * Builds the bottom sheet where a waiter takes payment for an order. PaymentMethodsSection owns
 * all the state and starts loadPaymentData once, which fills in the order, the method list, the
 * shift flag and the current selection. The sheet then renders OrderDetails, one PaymentMethodItem
 * per method, and QrCodeScreen when the selected "qrcode" method has an image URL. Paying opens a
 * confirmation dialog, sets the shared paying flag and launches PayOrderCoroutine. Printing
 * launches PrintTask. The dismiss and finish lambdas both hide the sheet before calling onClose,
 * and finish also calls onChanged.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.format.TextFormatter
import androidx.compose.material3.HorizontalDivider as Divider
import app.printing.ModalSheet
import app.printing.outlinedCreditCardIconCached
import app.printing.surfaceCard
import app.printing.pressFade
import app.printing.UppercaseText
import app.printing.Banner
import app.ui.AppContainer
import icons.DefaultIcons
import icons.WaiterComposables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.font.FontWeight
import qr.qrCodeIcon
import ru.bravevio.waiter.core.network.PaymentMethodsResponse
import app.waiter.order.PrintTask
import ru.bravevio.waiter.core.network.WaiterOrder
import theme.Dimens
import theme.LocalPalette
import theme.TextStyles
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

// кэш-иконка, чтобы не аллоцировать path при каждой перерисовке
private var cachedCashIcon: ImageVector? = null

/**
 * QR-код для гостя: картинка строится вне UI-потока; пока её нет, показывается иконка QR.
 */
@Composable
private fun QrCodeScreen(qrUrl: String?) {
    val palette = LocalPalette.current
    // The producer restarts whenever qrUrl changes, and any build still running for the old URL is
    // cancelled.
    val qrImage by produceState<ImageBitmap?>(null, qrUrl) {
        // A null URL clears the image, so the placeholder icon shows instead of a stale code.
        if (qrUrl == null) { value = null; return@produceState }
        // Encoding and rasterising run on the Default dispatcher so the main thread is not
        // blocked. The result is assigned back in the producer's own context.
        value = withContext(Dispatchers.Default) { GuestFacingQrCode.bitmap(qrUrl) }
    }

    Column(
        modifier = Modifier.fillMaxWidth().surfaceCard(),
        verticalArrangement = Arrangement.spacedBy(Dimens.small.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 220dp box keeps the card the same height while the small placeholder is
        // swapped for the full image.
        Box(Modifier.size(220.dp), contentAlignment = Alignment.Center) {
            // qrImage is a delegated property, so it is copied to a local to allow the smart cast
            // to non-null.
            val bitmap = qrImage
            if (bitmap != null) {
                // без сглаживания, чтобы модули QR оставались чёткими
                val qrPainter = remember(bitmap) {
                    BitmapPainter(bitmap, filterQuality = FilterQuality.None)
                }
                Image(
                    painter = qrPainter,
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(220.dp),
                )
            } else {
                // Shown while the bitmap is still being produced or when there is no URL.
                Icon(
                    imageVector = qrCodeIcon(),
                    contentDescription = null,
                    tint = palette.inkFaint,
                    modifier = Modifier.size(64.dp),
                )
            }
        }

        Text(
            text = "Покажите QR-код гостю",
            style = TextStyles.captionStyle,
            color = palette.inkSoft,
        )
    }
}

/**
 * Renders the order number header, then a card with the bold total, a divider and one row per line
 * item. The name takes the remaining width and wraps to at most two lines, followed by the
 * quantity and the line total. The minimum widths on the last two columns keep short values
 * aligned across rows; a longer amount widens only its own row.
 */
@Composable
private fun OrderDetails(order: WaiterOrder) {
    val palette = LocalPalette.current
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.small.dp)) {
        UppercaseText("Заказ №${order.number}")
        Column(
            modifier = Modifier.fillMaxWidth().surfaceCard(),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Итого",
                    style = TextStyles.titleSmallStyle,
                    color = palette.ink,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = TextFormatter.formatRubles(order.total),
                    style = TextStyles.withWeight(22, FontWeight.Bold),
                    color = palette.ink,
                )
            }
            Divider()
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // With an empty items list, nothing is drawn below the divider.
                for (line in order.items) {
                    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.small.dp)) {
                        Text(
                            text = line.name,
                            style = TextStyles.captionStyle,
                            color = palette.inkSoft,
                            maxLines = 2,
                            modifier = Modifier.weight(1f),
                        )
                        Text(
                            text = "${line.quantity}",
                            style = TextStyles.withWeight(13, FontWeight.Medium),
                            color = palette.inkSoft,
                            modifier = Modifier.widthIn(min = 24.dp),
                        )
                        // The 84dp minimum fits typical ruble amounts. For example, every line
                        // total up to that width starts at the same x position.
                        Text(
                            text = TextFormatter.formatRubles(line.total),
                            style = TextStyles.withWeight(13, FontWeight.Medium),
                            color = palette.inkSoft,
                            modifier = Modifier.widthIn(min = 84.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Одна строка способа оплаты: отметка выбора, название и справа либо сумма
 * (для выбранного способа), либо иконка способа.
 */
@Composable
private fun PaymentMethodItem(
    method: PaymentMethodsResponse.Method,
    isSelected: Boolean,
    amount: Long,
    onClick: () -> Unit,
) {
    val palette = LocalPalette.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .pressFade(enabled = true, onClick = onClick)
            .padding(horizontal = Dimens.large.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A selected row shows the selection icon in orange with a spoken description. Other rows
        // get a faint placeholder and no description, so screen readers only announce the chosen
        // one.
        Icon(
            if (isSelected) WaiterComposables.getSelectedIcon() else DefaultIcons.getPlaceholderIcon(),
            contentDescription = if (isSelected) "Выбрано" else null,
            tint = if (isSelected) palette.orange else palette.inkFaint,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = method.title,
            style = TextStyles.bodyStyle,
            color = palette.ink,
            modifier = Modifier.weight(1f),
        )

        // Only the selected row shows an amount, and that amount is the whole order total passed
        // in by the caller, not a per-method share.
        if (isSelected) {
            Text(
                text = TextFormatter.formatRubles(amount),
                style = TextStyles.withWeight(15, FontWeight.SemiBold),
                color = palette.ink,
                modifier = Modifier
                    .background(palette.fillSubtle, CircleShape)
                    .padding(horizontal = Dimens.small.dp, vertical = 4.dp),
            )
        } else {
            // The icon is picked by the method's code string. Any code not listed here, including
            // differently cased ones, falls back to the placeholder icon.
            val icon = when (method.method) {
                "qrcode" -> qrCodeIcon()
                "card" -> outlinedCreditCardIconCached()
                "cash" -> cachedCashIcon ?: ImageVector.Builder(
                    name = "Outlined.Payments",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false,
                ).apply {
                    // The cash vector is built only the first time a cash row is drawn with
                    // cachedCashIcon still null. It is then stored through also, and later rows
                    // and recompositions reuse it. The black fill does not matter on screen
                    // because Icon applies its own tint.
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(19f, 14f)
                        verticalLineTo(6f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        horizontalLineTo(3f)
                        curveTo(1.9f, 4f, 1f, 4.9f, 1f, 6f)
                        verticalLineToRelative(8f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(14f)
                        curveTo(18.1f, 16f, 19f, 15.1f, 19f, 14f)
                        close()
                        moveTo(17f, 14f)
                        horizontalLineTo(3f)
                        verticalLineTo(6f)
                        horizontalLineToRelative(14f)
                        verticalLineTo(14f)
                        close()
                        moveTo(10f, 7f)
                        curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                        reflectiveCurveToRelative(1.34f, 3f, 3f, 3f)
                        reflectiveCurveToRelative(3f, -1.34f, 3f, -3f)
                        reflectiveCurveTo(11.66f, 7f, 10f, 7f)
                        close()
                        moveTo(23f, 7f)
                        verticalLineToRelative(11f)
                        curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                        horizontalLineTo(4f)
                        curveToRelative(0f, -1f, 0f, -0.9f, 0f, -2f)
                        horizontalLineToRelative(17f)
                        verticalLineTo(7f)
                        curveTo(22.1f, 7f, 22f, 7f, 23f, 7f)
                        close()
                    }
                }.build().also { cachedCashIcon = it }
                "transfer" -> WaiterComposables.getSwapHorizontalIcon()
                else -> DefaultIcons.getPlaceholderIcon()
            }
            // At 20dp this trailing icon is drawn smaller than the 24dp selection mark on the
            // left.
            Icon(
                icon,
                contentDescription = null,
                tint = palette.inkMuted,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

/**
 * Лист оплаты заказа: загружает заказ и способы оплаты, даёт выбрать способ
 * и подтвердить оплату в диалоге.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodsSection(
    container: AppContainer,
    target: OrderTarget,
    onClose: () -> Unit,
    onChanged: () -> Unit,
) {
    val palette = LocalPalette.current
    // skipPartiallyExpanded makes the sheet open straight to full height, so the Pay button is not
    // hidden below a half-open state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    val order = remember { mutableStateOf<WaiterOrder?>(null) }
    // Defaults to open until loadPaymentData copies shiftOpen from the response. Nothing is shown
    // before the order loads, so the default never produces a wrong banner.
    val cashSessionOpen = remember { mutableStateOf(true) }
    val methods = remember { mutableStateOf<List<PaymentMethodsResponse.Method>>(emptyList()) }
    // Holds the method code rather than the method object, so the choice can be matched again
    // after the method list is reloaded.
    val selected = remember { mutableStateOf<String?>(null) }
    val loadError = remember { mutableStateOf(false) }
    val paying = remember { mutableStateOf(false) }
    // acting is delegated to the same state object as paying. PayOrderCoroutine receives paying,
    // so it can clear the flag that this UI reads as acting.
    var acting by paying
    var printing by remember { mutableStateOf(false) }
    var actingCancel by remember { mutableStateOf(false) }
    var confirmVisible by remember { mutableStateOf(false) }
    // Created once when the section enters composition and reused for every payment attempt from
    // this sheet, including a second try after a failure.
    val operationId = remember { UUID.randomUUID().toString() }

    // Recomputed on every recomposition. It is null when nothing is selected or when the selected
    // code is missing from the current list.
    val selectedMethod = methods.value.firstOrNull { it.method == selected.value }

    // прячет лист и закрывает секцию
    val dismiss: () -> Unit = remember(scope, sheetState) {
        {
            // invokeOnCompletion fires whether the hide animation finishes or is cancelled, so
            // onClose always runs after the launch ends.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
        }
    }

    // прячет лист и сообщает об изменении заказа
    val finish: () -> Unit = remember(scope, sheetState, onChanged) {
        {
            // onClose runs before onChanged, so the parent learns of the change only after the
            // section has been told to close.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                onClose()
                onChanged()
            }
        }
    }

    // Keyed on Unit, so loading runs once while the section stays in composition. finish is passed
    // as the closed-order callback, which makes an order already closed at the till close the
    // sheet and notify the parent.
    LaunchedEffect(Unit) {
        loadPaymentData(container, target, finish, loadError, methods, order, cashSessionOpen, selected)
    }

    // While a payment is in flight, swipe and outside-tap dismissal are ignored so the sheet
    // cannot disappear mid-payment.
    ModalSheet(
        onDismissRequest = { if (!acting) dismiss() },
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.large.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium.dp),
        ) {
            val shownOrder = order.value
            // Until the order loads and while there is no error, the column is empty. A loaded
            // order takes priority over the error branch.
            if (shownOrder != null) {
                // The banner only explains the block; the Pay button below is also disabled by the
                // same cashSessionOpen check.
                if (!cashSessionOpen.value) Banner(
                    "Смена на кассе закрыта — оплатить нельзя. Попросите кассира открыть смену."
                )
                OrderDetails(shownOrder)
                // With no methods, selectedMethod stays null, so the banner comes with a disabled
                // Pay button.
                if (methods.value.isEmpty()) Banner("Все способы оплаты выключены в настройках заведения.")
                for (method in methods.value) {
                    PaymentMethodItem(
                        method = method,
                        isSelected = method.method == selected.value,
                        amount = shownOrder.total,
                        onClick = { selected.value = method.method },
                    )
                }
                // QR для гостя — только у способа «qrcode» со ссылкой на картинку
                val qrUrl = selectedMethod?.qrImageUrl
                // For example, selecting "card" or a "qrcode" method without qrImageUrl shows no
                // QR card at all.
                if (selectedMethod?.method == "qrcode" && qrUrl != null) QrCodeScreen(qrUrl)
                // The button only opens the confirmation dialog. It needs a method, an open shift,
                // and no payment or cancel action in progress.
                Button(
                    onClick = { confirmVisible = true },
                    enabled = selectedMethod != null && cashSessionOpen.value && !acting && !actingCancel,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Оплатить")
                }
                TextButton(
                    onClick = {
                        // повторное нажатие во время печати не запускает вторую заявку
                        if (!printing) {
                            printing = true
                            // PrintTask runs inside the launched coroutine. invokeOnCompletion
                            // clears printing even if the task throws or the sheet's scope is
                            // cancelled, so the button does not stay disabled.
                            scope.launch { PrintTask(container, target)(this) }.invokeOnCompletion {
                                printing = false
                            }
                        }
                    },
                    enabled = !printing,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Распечатать чек", color = palette.orangeControl)
                }
            } else if (loadError.value) {
                Text(
                    text = "Не удалось загрузить заказ",
                    style = TextStyles.bodyStyle,
                    color = palette.inkSoft,
                )
                // Retrying calls the same loader, which clears loadError first. While the retry
                // runs, neither the order nor the error branch shows.
                TextButton(onClick = {
                    scope.launch {
                        loadPaymentData(container, target, finish, loadError, methods, order, cashSessionOpen, selected)
                    }
                }) {
                    Text("Повторить")
                }
            }
        }
    }

    val currentOrder = order.value
    // The dialog also needs a loaded order and a resolved method. If either becomes null, the
    // dialog disappears even though confirmVisible stays true.
    if (confirmVisible && currentOrder != null && selectedMethod != null) {
        AlertDialog(
            onDismissRequest = { confirmVisible = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmVisible = false
                    acting = true
                    scope.launch {
                        // The order and method code are captured at the moment of the tap. The
                        // call also receives finish, the order state, the paying flag and the
                        // sheet's fixed operationId, with acting already set above so dismissal
                        // and the Pay button are blocked before it starts.
                        PayOrderCoroutine(
                            container,
                            target,
                            currentOrder,
                            finish,
                            operationId,
                            selectedMethod.method,
                            order,
                            paying
                        )(this)
                    }
                }) {
                    Text("Принять оплату", color = palette.orange)
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmVisible = false }) {
                    Text("Отмена", color = palette.inkSoft)
                }
            },
            title = { Text("Подтвердите оплату") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.small.dp)) {
                    // For example, selecting a method titled "Cash" for a 1500 order shows that
                    // title, a colon, and the total formatted by TextFormatter.
                    Text("${selectedMethod.title}: ${TextFormatter.formatRubles(currentOrder.total)}")
                    Text("Оплата попадёт в смену кассы с отметкой, что её приняли вы.")
                }
            },
            containerColor = palette.surface,
        )
    }
}

/**
 * Загружает заказ стола и способы оплаты. Если заказ на кассе уже закрыт,
 * показывает сообщение и вызывает [onOrderClosed]. При ошибке, пока заказ
 * ещё не загружен, выставляет [loadError].
 */
private suspend fun loadPaymentData(
    container: AppContainer,
    target: OrderTarget,
    onOrderClosed: () -> Unit,
    loadError: MutableState<Boolean>,
    methods: MutableState<List<PaymentMethodsResponse.Method>>,
    order: MutableState<WaiterOrder?>,
    cashSessionOpen: MutableState<Boolean>,
    selected: MutableState<String?>,
) {
    // Cleared at the start so a retry hides the error text while the request is running.
    loadError.value = false
    try {
        val response = container.api.getTableOrder(target.table.id, true)
        val loadedOrder = response.order
        // A missing order, or one whose id differs from the target, counts as closed at the till.
        // The function logs it, calls onOrderClosed and returns without changing any state.
        if (loadedOrder == null || loadedOrder.id != target.orderId) {
            container.eventLogger.logError("Заказ уже закрыт на кассе")
            onOrderClosed()
            return
        }
        // Methods are requested only after the order check passes. If this call fails, order.value
        // is left unchanged, so a first load ends in the error state.
        methods.value = container.api.client.get(
            "/api/waiter/payment-methods",
            PaymentMethodsResponse.serializer(),
        ).methods
        // The order is published after methods, so the sheet never shows an order with an empty
        // method list that is merely not loaded yet.
        order.value = loadedOrder
        cashSessionOpen.value = response.shiftOpen
        // прежний выбор сохраняется, если такой способ всё ещё доступен
        if (methods.value.any { it.method == selected.value }) return
        selected.value = methods.value.firstOrNull()?.method
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The error screen appears only when nothing has loaded yet. A failed reload while an
        // order is already shown keeps the old data on screen with no error.
        if (order.value == null) loadError.value = true
    }
}
