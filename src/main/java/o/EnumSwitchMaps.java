/*
 * Builds three lookup tables, one per enum type, each indexed by constant ordinal. Each table
 * holds a small positive case number for each listed constant and 0 for every other constant. A
 * switch over one of these enums reads table[constant.ordinal()] and branches on that number, so
 * switch code relies on these fixed numbers rather than on raw ordinals. All three tables are
 * filled once, in the static initializer, before any switch can read them.
 */
package o;

import o.EnumSwitchKinds.setHttpLinkSubResMimeList;
import o.EnumSwitchKinds.setJsapiList;
import o.EnumSwitchKinds.setNativeApiScopeConfig;

// Ordinal lookup tables used by switch statements over enums.
final class EnumSwitchMaps {
    private static int opaqueSeed;
    /**
     * The setNativeApiScopeConfig constants write, read and three others get case numbers 1
     * through 5 in that order, and every other ordinal stays 0.
     */
    static final int[] $SwitchMap$o$setNativeApiScopeConfig;
    private static int opaqueCounter;
    /**
     * Holds case numbers 1 through 20 for twenty setJsapiList constants, in the order they are
     * assigned below.
     */
    static final int[] $SwitchMap$o$setJsapiList;
    /**
     * Holds case numbers 1 through 8 for eight setHttpLinkSubResMimeList constants.
     */
    static final int[] $SwitchMap$o$setHttpLinkSubResMimeList;

    static {
        // After this, only the steps following the fourth scope entry and the fifth mime entry
        // overwrite this value.
        opaqueCounter = 1;
        try {
            // Sizing by values().length makes every ordinal of the enum a valid index. Java
            // zero-fills new arrays, so unmapped constants read as 0, which matches no case.
            $SwitchMap$o$setNativeApiScopeConfig = new int[setNativeApiScopeConfig.values().length];
            try {
                // If the enum loaded at runtime lacks this constant, the NoSuchFieldError is
                // caught and the slot stays 0, so class initialization still completes.
                EnumSwitchMaps.$SwitchMap$o$setNativeApiScopeConfig[setNativeApiScopeConfig.write.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
        } catch (Exception e) {
            // Any other exception from allocating or filling this first table is rethrown, which
            // aborts the static initializer.
            throw e;
        }
        try {
            EnumSwitchMaps.$SwitchMap$o$setNativeApiScopeConfig[setNativeApiScopeConfig.read.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps.$SwitchMap$o$setNativeApiScopeConfig[setNativeApiScopeConfig.RemoteActionCompatParcelizer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        mapScopeFourth: {
            try {
                EnumSwitchMaps.$SwitchMap$o$setNativeApiScopeConfig[setNativeApiScopeConfig.MediaBrowserCompat$CustomActionResultReceiver.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                // Leaving the labeled block when the constant is missing skips the counter update
                // below, so opaqueCounter keeps its previous value.
                break mapScopeFourth;
            }
            // opaqueSeed is private and never assigned here, so it holds its default 0: next is 15
            // and opaqueCounter becomes 15.
            int next = opaqueSeed + 15;
            opaqueCounter = next % 128;
            int parity = next % 2;
        }
        try {
            EnumSwitchMaps.$SwitchMap$o$setNativeApiScopeConfig[setNativeApiScopeConfig.IconCompatParcelizer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Worked example: if setJsapiList.write had ordinal 3, the write entry below sets this
        // table's index 3 to 5, and a switch on write takes case 5.
        $SwitchMap$o$setJsapiList = new int[setJsapiList.values().length];
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaBrowserCompat$CustomActionResultReceiver.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaBrowserCompat$MediaItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.ParcelableVolumeInfo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.addContentView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.write.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.RatingCompat.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaBrowserCompat$SearchResultReceiver.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaSessionCompat$QueueItem.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.RemoteActionCompatParcelizer.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.IconCompatParcelizer.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaMetadataCompat.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.PlaybackStateCompat$CustomAction.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaSessionCompat$Token.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.PlaybackStateCompat.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.ResultReceiver.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaDescriptionCompat.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.MediaBrowserCompat$ItemReceiver.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.createFullyDrawnExecutor.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setJsapiList[setJsapiList.access$001.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Filled the same way as the other two tables. Its case numbers are independent of theirs,
        // even where constants share a name such as write or read.
        $SwitchMap$o$setHttpLinkSubResMimeList = new int[setHttpLinkSubResMimeList.values().length];
        try {
            $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.MediaBrowserCompat$CustomActionResultReceiver.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.MediaDescriptionCompat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.read.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.RemoteActionCompatParcelizer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        mapMimeFifth: {
            try {
                $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.IconCompatParcelizer.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                // As with the scope table, a missing fifth constant skips the counter update that
                // follows.
                break mapMimeFifth;
            }
            // With opaqueSeed at 0, next is 57 and opaqueCounter becomes 57, replacing the 15 set
            // earlier if that step ran.
            int next = opaqueSeed + 57;
            opaqueCounter = next % 128;
            int parity = next % 2;
        }
        try {
            $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.MediaBrowserCompat$SearchResultReceiver.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.write.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last entry, so any setHttpLinkSubResMimeList constant not listed here
            // maps to 0.
            $SwitchMap$o$setHttpLinkSubResMimeList[setHttpLinkSubResMimeList.MediaBrowserCompat$MediaItem.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
