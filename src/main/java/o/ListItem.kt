package o

/**
 * An item of the app's lists (the mappers o/ItemMapper.kt, o/ItemsMapper.kt, o/MetadataMapper.kt,
 * o/PoolItemsMapper.kt, o/MovePluginItemsMapper.kt hand one over as a one-item list; o/ItemChangeListener.java
 * reports inserted and removed ones). Written from those callers (DEVELOPERS.md step 3), which only cast to
 * it and pass it on: its kinds (`Entry`, `BalanceInfo`, `QueueItem`, … that other out files read) are added
 * with their readers.
 */
interface ListItem
