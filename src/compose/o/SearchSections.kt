@file:JvmName("SearchSections")
package o

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.RadioButton
import androidx.compose.ui.Alignment
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/*
 * The menu search's own composables that the compiled search rows call (through o/purifyUrl.java,
 * in compiled form: `..., composer, changed, defaults`).
 */

/** A results section's headline ("Services", "Recipients", …): one line, bold. */
@Composable
@JvmName("headline")
fun headline(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/** The icons that compiled callers hand to an icon button as its content (`Function2<Composer, Int, Unit>`). */
object ActionIcons {
    /** The clear ("x") icon of a field's clear action. */
    @JvmStatic
    val clear: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}

/** A detail row: its label at the start, its value at the end. */
@Composable
@JvmName("keyValueRow")
fun keyValueRow(key: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(key, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
    }
}

/** A choice in a list of options: a radio button and its label; the whole row selects it. */
@Composable
@JvmName("optionRow")
fun optionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

/** The content lambdas that compiled lists hand to `LazyListScope.item` (`Function3<LazyItemScope, Composer, Int, Unit>`). */
object ListItems {
    /** A full-width divider between a list's header and its options. */
    @JvmStatic
    val divider: @Composable LazyItemScope.() -> Unit = { Divider(Modifier.padding(vertical = 8.dp)) }
}

/** A section's "see all" link: its label as a text button. */
@Composable
@JvmName("seeAllLink")
fun seeAllLink(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text, style = MaterialTheme.typography.labelLarge)
    }
}

/** One of the search's filter chips: its label, checked while its filter is the chosen one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("filterChip")
fun filterChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier)
}

@OptIn(ExperimentalMaterial3Api::class)
/** The menu search's query field: back arrow, the query, search on the keyboard's action, focus from outside. */
@Composable
fun searchField(
    onBack: () -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: androidx.compose.foundation.text.KeyboardActionScope.() -> Unit,
    focus: androidx.compose.ui.focus.FocusRequester,
    modifier: Modifier = Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.IconButton(onClick = onBack) {
            Icon(androidx.compose.material.icons.Icons.Filled.ArrowBack, contentDescription = null)
        }
        androidx.compose.material3.TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f).focusRequester(focus),
            singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = onSearch),
        )
    }
}
