package o;

final class RangeEntry {
    
    final Endpoint endpoint;
    final int index;
    ValueRange<Object> range;
    
    public RangeEntry(Endpoint endpoint, int index, ValueRange<Object> range) {
        Checks.checkNotNull(endpoint, "");
        
        this.endpoint = endpoint;
        this.index = index;
        this.range = range;
    }
    
}
