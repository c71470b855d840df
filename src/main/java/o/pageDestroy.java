/*
 * Subclass of apiDispatch that supplies factory objects. Class-level lookups go to
 * GRVBaseAppFavoriteMenuItem$AppFavoriteStatus. Each reference object (mapping, web, annotation,
 * game, ignore) becomes a typed wrapper that takes its owner, name, signature and bound receiver.
 * render reads the Kotlin @Metadata function data of a receiver's class, deserializes a function
 * descriptor and renders it, and falls back to the superclass otherwise.
 */
package o;

import java.util.Collections;
import java.util.List;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public class pageDestroy extends apiDispatch {
    @Override
    public final ifSyncUpdate createSyncUpdate(Class type) {
        return GRVBaseAppFavoriteMenuItem$AppFavoriteStatus.getSyncUpdate(type);
    }

    @Override
    public final String read(Lambda lambda) {
        return render(lambda);
    }

    @Override
    public final isCollectT2 read(Class type, String name) {
        // The name argument is ignored, so the owner depends on the class alone.
        return GRVBaseAppFavoriteMenuItem$AppFavoriteStatus.getOwner(type);
    }

    @Override
    public final isKeepAliveT2 write(getClassFromMapping mapping) {
        isCollectT2 owner = mapping.getOwner();
        // An owner that is not a GRVMPMoreMenuItemChangeListener is replaced by
        // enableBadge.INSTANCE; the four factories below follow the same rule.
        return new getMenuList(owner instanceof GRVMPMoreMenuItemChangeListener ? (GRVMPMoreMenuItemChangeListener) owner : enableBadge.INSTANCE, mapping.getName(), mapping.getSignature(), mapping.getBoundReceiver());
    }

    @Override
    public final getSectionConfigWithListener createSectionConfigWithListener(isWeb web) {
        isCollectT2 owner = web.getOwner();
        return new onItemClick<>(owner instanceof GRVMPMoreMenuItemChangeListener ? (GRVMPMoreMenuItemChangeListener) owner : enableBadge.INSTANCE, web.getName(), web.getSignature(), web.getBoundReceiver());
    }

    @Override
    public final GriverAppInfoConfig createAppInfoConfig(getSupperMethodAnnotation annotation) {
        isCollectT2 owner = annotation.getOwner();
        return new GriverBaseMenuItem<>(owner instanceof GRVMPMoreMenuItemChangeListener ? (GRVMPMoreMenuItemChangeListener) owner : enableBadge.INSTANCE, annotation.getName(), annotation.getSignature(), annotation.getBoundReceiver());
    }

    @Override
    public final putDefaultConfig createDefaultConfig(isTinyGame game) {
        isCollectT2 owner = game.getOwner();
        return new OnMenuItemClickListener<>(owner instanceof GRVMPMoreMenuItemChangeListener ? (GRVMPMoreMenuItemChangeListener) owner : enableBadge.INSTANCE, game.getName(), game.getSignature(), game.getBoundReceiver());
    }

    @Override
    public final getUpdateReqRate createUpdateReqRate(isKotlinIgnore ignore) {
        isCollectT2 owner = ignore.getOwner();
        return new canShow<>(owner instanceof GRVMPMoreMenuItemChangeListener ? (GRVMPMoreMenuItemChangeListener) owner : enableBadge.INSTANCE, ignore.getName(), ignore.getSignature(), ignore.getBoundReceiver());
    }

    @Override
    public final GriverConfigProxy$OnSectionConfigChangeListener createSectionConfigChangeListener(removeT2Page page, List<GriverConfigProxy$OnConfigChangeListener> list) {
        // decapitalize pages are unwrapped before conversion; any other page goes to
        // getPublicKey.create with an empty list, and both paths pass true.
        if (page instanceof decapitalize) {
            return GRVBaseAppFavoriteMenuItem$AppFavoriteStatus.write(((decapitalize) page).unwrap(), list, true);
        }
        return getPublicKey.create(page, list, true, Collections.emptyList());
    }

    @Override
    public final String render(getCollectionItemType receiver) {
        // Throws at once for a null receiver, before any reflection is done.
        Intrinsics.checkNotNullParameter(receiver, "");
        // A class without @Metadata leaves function null and falls through to super.render.
        Metadata metadata = receiver.getClass().getAnnotation(Metadata.class);
        isKeepAliveT2<Object> function = null;
        if (metadata != null) {
            String[] data = metadata.d1();
            // An empty d1 array means there is no function data to read.
            if (data.length == 0) {
                data = null;
            }
            if (data != null) {
                // d1 holds the encoded function data and d2 its string table; the result pairs a
                // name resolver with the function proto.
                parseExtra extra = JvmProtoBufUtil.readFunctionDataFrom(data, metadata.d2());
                JvmNameResolver nameResolver = (JvmNameResolver) extra.first;
                ProtoBuf.Function proto = (ProtoBuf.Function) extra.second;
                // Bit value 8 of the xi flags is passed as the version's boolean flag alongside
                // the mv version numbers.
                JvmMetadataVersion version = new JvmMetadataVersion(metadata.mv(), (metadata.xi() & 8) != 0);
                Class type = receiver.getClass();
                MessageLite message = (MessageLite) proto;
                NameResolver resolver = (NameResolver) nameResolver;
                ProtoBuf.TypeTable typeTable = proto.getTypeTable();
                Intrinsics.checkNotNullExpressionValue(typeTable, "");
                // The proto's own type table and isEnable$IconCompatParcelizer.read are passed in,
                // and the result is cast to SimpleFunctionDescriptor.
                SimpleFunctionDescriptor descriptor = (SimpleFunctionDescriptor) GriverTransportExtension.deserializeDescriptor(type, message, resolver, new TypeTable(typeTable), (BinaryVersion) version, (Function2) isEnable$IconCompatParcelizer.read);
                // Built with enableBadge.INSTANCE as the owner, because the descriptor alone gives
                // no owning container here.
                function = (isKeepAliveT2) new getMenuList((GRVMPMoreMenuItemChangeListener) enableBadge.INSTANCE, (FunctionDescriptor) descriptor);
            }
        }
        if (function != null) {
            // toMenuList may return null, in which case rendering falls back to the superclass.
            getMenuList menuList = GriverTransportExtension.toMenuList(function);
            if (menuList != null) {
                pageExit.CustomActionResultReceiver holder = menuList.descriptor;
                // The descriptor is taken from the holder only at this point and must be non-null
                // before it is rendered.
                Object rendered = holder.invoke();
                Intrinsics.checkNotNullExpressionValue(rendered, "");
                return GriverMonitorConstants.render((FunctionDescriptor) rendered);
            }
        }
        return super.render(receiver);
    }
}
