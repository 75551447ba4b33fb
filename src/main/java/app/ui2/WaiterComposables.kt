@file:JvmMultifileClass
@file:JvmName("WaiterComposables")

package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.format.EventLogger
import app.format.LogItem
import app.format.LogLevel
import theme.LocalPalette
import theme.TextStyles

/** Последние сообщения журнала поверх всех экранов. */
@Composable
fun ToastHost(logger: EventLogger, modifier: Modifier = Modifier) {
	val items by logger.eventFlow.collectAsState()
	Column(modifier.padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
		for (item in items) {
			key(item.itemId) {
				AnimatedVisibility(visible = true, enter = fadeIn(), exit = fadeOut()) { ToastItem(item) }
			}
		}
	}
}

/** Плашка сообщения: круглый значок цвета уровня и текст до трёх строк. */
@Composable
fun ToastItem(item: LogItem) {
	val colors = LocalPalette.current
	val color = when (item.level) {
		LogLevel.Success -> colors.success
		LogLevel.Error -> colors.danger
		else -> colors.blue
	}
	val icon = when (item.level) {
		LogLevel.Success -> Icons.Filled.Check
		LogLevel.Error -> Icons.Filled.Warning
		else -> Icons.Filled.Info
	}
	Row(
		Modifier.widthIn(max = 380.dp).shadow(8.dp, CircleShape).background(colors.surface, CircleShape)
			.padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Box(Modifier.size(24.dp).background(color.copy(alpha = 0.18f), CircleShape), contentAlignment = Alignment.Center) {
			Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(14.dp))
		}
		Text(item.text, color = colors.ink, style = TextStyles.labelBoldStyle, maxLines = 3)
	}
}

/** Значок «Выбрать позиции» (Outlined.Checklist), построенный при первом показе меню заказа. */
var cachedIconOne: ImageVector? = null
