package app;

public interface TrackStore {
   Object lookup(String name, NameFilter<? super TrackWatchDogProxy> callback);

   Object resolve(NameFilter<? super OperationResult> callback);

   Object resolve(TrackWatchDogProxy[] tracks, NameFilter<? super OperationResult> callback);
}
