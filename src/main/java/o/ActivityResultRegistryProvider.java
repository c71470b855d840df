package o;

public interface ActivityResultRegistryProvider {
    ResultRegistry getActivityResultRegistry();
}
