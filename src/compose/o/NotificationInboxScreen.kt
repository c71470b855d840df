@file:JvmName("NotificationInboxScreens")
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The notification inbox's screen (o/NotificationInboxFragment.kt). It is compiled here, with the
 * Compose compiler plugin (the main Kotlin compile has none), so its inputs are written here too:
 * the fragment's view model is an [InboxScreenModel] (o.InboxNotificationsViewModel implements it),
 * and the fragment sets the screen through [setContent], the plain-JVM form the main compile can call.
 */
interface InboxScreenModel<T> {
    /** The inbox's rows, a date divider or a notification, as they change. */
    fun screenRows(context: Context): LiveData<List<InboxScreenRow<T>>>
}

/** A row of the inbox: a date [divider] label, or a [notification] with its [title], [text] and [read] state. */
class InboxScreenRow<T>(
    val divider: String?,
    val title: String?,
    val text: String?,
    val read: Boolean,
    val notification: T?
)

/** The inbox list: a tap on a notification hides the keyboard and opens the notification. */
@Composable
fun <T> NotificationInboxScreen(
    viewModel: InboxScreenModel<T>,
    onNotificationClick: (T) -> Unit,
    onHideKeyboard: () -> Unit
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    var rows by remember { mutableStateOf(emptyList<InboxScreenRow<T>>()) }
    DisposableEffect(viewModel, owner) {
        val live = viewModel.screenRows(context)
        val observer = Observer<List<InboxScreenRow<T>>> { rows = it }
        live.observe(owner, observer)
        onDispose { live.removeObserver(observer) }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(rows) { row ->
            val notification = row.notification
            if (notification == null) {
                Text(row.divider ?: "", Modifier.fillMaxWidth().padding(16.dp, 8.dp))
            } else {
                Column(
                    Modifier.fillMaxWidth()
                        .clickable {
                            onHideKeyboard()
                            onNotificationClick(notification)
                        }
                        .padding(16.dp, 12.dp)
                ) {
                    Text(row.title ?: "", fontWeight = if (row.read) FontWeight.Normal else FontWeight.Bold)
                    if (!row.text.isNullOrEmpty()) Text(row.text)
                }
            }
        }
    }
}

/** Shows the inbox screen in [view] (the plain call that the fragment makes). */
fun <T> setNotificationInboxContent(
    view: ComposeView,
    viewModel: InboxScreenModel<T>,
    onNotificationClick: (T) -> Unit,
    onHideKeyboard: () -> Unit
) {
    view.setContent { NotificationInboxScreen(viewModel, onNotificationClick, onHideKeyboard) }
}
