/*
 * Holds screen state in a MutableStateFlow and applies incoming callbacks to it. Each override
 * calls the LoadSubTask method first. Inside state.update it then finds the first entry of one
 * Entry subtype that matches errorType and passes the call's values to it. It publishes a copy
 * with a recomputed currentIndex and a writable value that uriRewriter derives from the source
 * path. The other methods each set one or two fields of the copy, and each touches the lazily
 * injected resolver first.
 */
package o

import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import o.RpcStoreState.Entry
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.java.KoinJavaComponent

/**
 * Keeps the current [RpcStoreState] in a state flow and offers methods that update its entries.
 * Every change swaps in a copy of the state.
 */
public class RpcStore(
  private val uriRewriter: UriRewriter,
  private val downloader: RenderTask,
  private val state: MutableStateFlow<RpcStoreState> = MutableStateFlow(RpcStoreState.EMPTY),
) : LoadSubTask() {
  public companion object

  /**
   * Koin resolves this only when value is first read, not when the store is built.
   */
  private val resolverSource: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)

  private fun getResolver(): BoolIntersectionResolver = resolverSource.value

  public override fun read(errorType: String, errorMessage: String, frameUrl: String, level: String) {
    super.read(errorType, errorMessage, frameUrl, level)
    // The lambda passed to update may run more than once if another writer changes state
    // concurrently.
    state.update { orig ->
      val rpcStates = orig.entries
      // Only the first matching entry is changed.
      rpcStates.filterIsInstance<Entry.Labeled>()
        .firstOrNull { it.id == errorType || UrlMatcher.isPreUrl(errorType) }
        ?.let {
          // The same entries list is handed to copy, so this entry-level change is what the new
          // state carries.
          it.label.read(errorMessage)
          it.label.detail(frameUrl)
          it.note?.write(level)
        }
      // With 3 pages the last page index passed is 2; with no pages it is -1.
      orig.copy(
        entries = rpcStates,
        currentIndex = IndexResolver.resolve(rpcStates, orig.selectedIndex, orig.pages.size - 1),
        writable = uriRewriter.write(orig.source.path),
      )
    }
  }

  public override fun write(
    errorType: String,
    errorMessage: String,
    frameUrl: String,
    skip: Boolean,
  ) {
    super.write(errorType, errorMessage, frameUrl, skip)
    state.update { orig ->
      val rpcStates = orig.entries
      // If isPreUrl(errorType) holds, the id is ignored and the first Twin entry matches.
      rpcStates.filterIsInstance<Entry.Twin>()
        .firstOrNull { it.id == errorType || UrlMatcher.isPreUrl(errorType) }
        ?.let {
          // skip picks which half of the pair gets the message and URL, and it is also stored as
          // skipped.
          if (skip) {
            it.first.read(errorMessage)
            it.first.detail(frameUrl)
          } else {
            it.second.read(errorMessage)
            it.second.detail(frameUrl)
          }
        }
      orig.copy(
        entries = rpcStates,
        currentIndex = IndexResolver.resolve(rpcStates, orig.selectedIndex, orig.pages.size - 1),
        skipped = skip,
        writable = uriRewriter.write(orig.source.path),
      )
    }
  }

  /**
   * Unlike the other overrides, this one leaves the entries matched by id or pre-URL otherwise
   * untouched and only sends groupId to the note.
   */
  override fun update(errorType: String, groupId: String) {
    super.update(errorType, groupId)
    state.update { orig ->
      val rpcStates = orig.entries
      rpcStates.filterIsInstance<Entry.Note>()
        .firstOrNull { it.id == errorType || UrlMatcher.isPreUrl(errorType) }
        ?.write(groupId)
      // A fresh event stamp is set so observers see a change even when no other field differs.
      orig.copy(
        entries = rpcStates,
        currentIndex = IndexResolver.resolve(rpcStates, orig.selectedIndex, orig.pages.size - 1),
        writable = uriRewriter.write(orig.source.path),
        event = EventStamp.create(),
      )
    }
  }

  override fun write(errorType: String, iconUri: Uri, cacheExtra: Boolean, update: Boolean) {
    super.write(errorType, iconUri, cacheExtra, update)
    state.update { orig ->
      val rpcStates = orig.entries
      rpcStates.filterIsInstance<Entry.UriItem>()
        .firstOrNull { it.id == errorType || UrlMatcher.isPreUrl(errorType) }
        ?.let {
          with(it) {
            attachUri(iconUri)
            read(cacheExtra)
            write(update)
            // The matched item is stamped with the current wall-clock time in milliseconds.
            markTime(Calendar.getInstance().timeInMillis)
          }
        }
      // An icon write always sets skipped, whatever cacheExtra or update hold.
      orig.copy(
        entries = rpcStates,
        currentIndex = IndexResolver.resolve(rpcStates, orig.selectedIndex, orig.pages.size - 1),
        skipped = true,
        writable = uriRewriter.write(orig.source.path),
      )
    }
  }

  fun read(downloadDirectory: Uri) {
    getResolver()
    state.update { orig ->
      orig.copy(downloadDirectory = downloadDirectory)
    }
  }

  /**
   * This is the only method here that resets skipped to false.
   */
  fun clearSkipped() {
    getResolver()
    View.combineMeasuredStates(0, 0)
    state.update { orig ->
      orig.copy(skipped = false)
    }
  }

  fun hideHint() {
    getResolver()
    SystemClock.currentThreadTimeMillis()
    state.update { orig ->
      orig.copy(hintShown = false)
    }
  }

  /**
   * Closing details, options or confirm also renews the event stamp, while hiding the hint does
   * not.
   */
  fun hideDetails() {
    getResolver()
    ViewConfiguration.getTapTimeout()
    state.update { orig ->
      orig.copy(detailsShown = false, event = EventStamp.create())
    }
  }

  fun hideOptions() {
    getResolver()
    state.update { orig ->
      orig.copy(optionsShown = false, event = EventStamp.create())
    }
  }

  fun hideConfirm() {
    getResolver()
    state.update { orig ->
      orig.copy(confirmShown = false, event = EventStamp.create())
    }
  }
}
