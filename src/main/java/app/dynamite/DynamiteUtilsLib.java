/*
 * Groups static helpers that the rest of the program calls directly: descriptor override
 * resolution with coded null checks, a lookup of the Play services dynamite class loader, Task
 * completion from a Status, billing message parsing, image loader setup, float and size bit
 * packing, serializer wrappers, a vector Email icon and JSON key-value registration. The three
 * override methods funnel into resolveOverrides, and every null check reports through
 * throwNullArgument, whose integer code picks both the parameter and the method named in the
 * message. getDynamiteClassLoader keeps its loader and thread in static fields, guarded by the
 * class lock. getEmailIcon builds its icon on the first call and keeps it in a static field.
 */
package app.dynamite;

import overriding.BadgeDef;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.r_2;

import descriptors.ClassDescriptor;
import descriptors.ClassMember;
import descriptors.PropertyDescriptor;

import vector.ImmutableCollection;
import vector.IconBuilder;
import vector.StringUtil;

import app.birds.IconDrawScope;

import tasks.Task;
import app.tasks2.TaskCompletionSource;

import session.SessionHolder;
import session.SessionName;
import session.SessionObject;

import imageconfig.NavigationRoot;

import app.lambdas.StringUtils;

import paths.VectorPathBuilder;

import app.ui.common.CommunityScreens;

import serializers.NullableSerializer;
import serializers.PairSerializer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.q5_2;
import com.google.android.gms.internal.play_billing.r5_2;
import com.google.android.gms.internal.play_billing.s5_2;
import com.google.android.gms.internal.play_billing.t5_2;
import com.google.android.gms.internal.play_billing.u5_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.gms.internal.play_billing.v5_2;

import coroutines.CoroutineBuilders;

import atomic.AtomicReferenceUpdater;

import io.ktor.http.c_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reporting.LocalEntry;

import kotlinx.serialization.KSerializer;

import org.json.JSONObject;

import threads.DynamiteThread;

import imageloader.BackgroundWorker;
import imageloader.ServiceRegistry;

import decoders.ClockHandler;
import decoders.RegistryListener;
import decoders.SystemHandler;

import collections.DecodeResults;

import graphics.ColorBrush;
import graphics.ColorKt;
import graphics.ColorValues;
import graphics.ImageBitmap;
import graphics.MatrixUtils;
import graphics.Path;
import graphics.PathBuilder;

import painters.BitmapPainter;

import bounds.Bounds;

import units.Offsets;

import geometry.Rect;

import drawing.DrawContext;
import drawing.StrokeStyle;

import contexts.Contexts;

import names.Identifier;
import names.OverrideFilter;
import names.OverrideScope;

import builtins.BuiltinNames;

import naming.NameHelper;

import classes.ClassHelper;

import members.ClassNode;

import typeinfo.TypeInfo;
import typeinfo.TypeNames;

import overrides.OverrideCollector;

import apierrors.ResolvableStatusException;
import apierrors.StatusException;

import keyvalues.KeyValue;
/**
 * The library members of the mixed class DynamiteUtils (kotlin-reflect override resolution, Play
 * services dynamite loading and Tasks, Play Billing message parsing, Coil, Compose text and graphics,
 * kotlinx-serialization, the material Email icon), moved out of app/dynamite/DynamiteUtils.java, whose
 * drawing helpers the app uses.
 */
public abstract class DynamiteUtilsLib {
    /**
     * Holds the loader returned by getDynamiteClassLoader once one is non-null, so later calls
     * return it without another lookup; while it is null, each call reads the loader thread again.
     */
    public static ClassLoader dynamiteClassLoader = null;
    /**
     * Holds the "GmsDynamite" thread that was found or started; it is read and written only inside
     * the synchronized getDynamiteClassLoader.
     */
    public static Thread loaderThread = null;
    /**
     * Set by getEmailIcon after the first build and returned as is by later calls.
     */
    public static ImmutableCollection emailIconCache;

    /**
     * Checks name, classDescriptor, errorReporter and overridingUtil with codes 0, 3, 4 and 5,
     * which name this method in the message, then resolves with isStatic false.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(
            BadgeDef overridingUtil,
            ClassDescriptor classDescriptor,
            AbstractCollection membersFromSupertypes,
            Collection membersFromCurrent,
            LocalEntry errorReporter,
            Identifier name
    ) {
        // Codes 0 to 5 fall to the default branch of the method switch in throwNullArgument, so
        // the message names resolveOverridesForNonStaticMembers.
        if (name == null) {
            throwNullArgument(0);
        }
        if (classDescriptor == null) {
            throwNullArgument(3);
        }
        if (errorReporter == null) {
            throwNullArgument(4);
        }
        if (overridingUtil == null) {
            throwNullArgument(5);
        }
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    /**
     * Passes its fourth parameter to resolveOverrides as the supertype members and its third as
     * the current ones, then resolves with isStatic true.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(
            BadgeDef overridingUtil,
            ClassDescriptor classDescriptor,
            AbstractCollection membersFromCurrent,
            Collection membersFromSupertypes,
            LocalEntry errorReporter,
            Identifier name
    ) {

        // Codes 6, 7, 9, 10 and 11 give name, membersFromSupertypes, classDescriptor,
        // errorReporter and overridingUtil, with resolveOverridesForStaticMembers as the method
        // named.
        if (name == null) {
            throwNullArgument(6);
        }
        if (membersFromSupertypes == null) {
            throwNullArgument(7);
        }
        if (classDescriptor == null) {
            throwNullArgument(9);
        }
        if (errorReporter == null) {
            throwNullArgument(10);
        }
        if (overridingUtil == null) {
            throwNullArgument(11);
        }
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
    }

    /**
     * Checks its arguments again, but with codes 12 to 17, so a null argument is reported against
     * resolveOverrides even when a wrapper passed it through; membersFromCurrent is not checked
     * here.
     */
    public static LinkedHashSet resolveOverrides(
            Identifier name,
            Collection membersFromSupertypes,
            Collection membersFromCurrent,
            ClassDescriptor classDescriptor,
            LocalEntry errorReporter,
            BadgeDef overridingUtil,
            boolean isStatic
    ) {
        if (name == null) {
            throwNullArgument(12);
        }
        if (membersFromSupertypes == null) {
            throwNullArgument(13);
        }
        if (classDescriptor == null) {
            throwNullArgument(15);
        }
        if (errorReporter == null) {
            throwNullArgument(16);
        }
        if (overridingUtil == null) {
            throwNullArgument(17);
        }
        // The set goes to the OverrideCollector and is returned once overridingUtil.resolve
        // returns, so it holds what the collector added during that call, in insertion order and
        // without duplicates.
        LinkedHashSet collected = new LinkedHashSet();
        overridingUtil.resolve(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new OverrideCollector(errorReporter, collected, isStatic));
        return collected;
    }

    // Always throws: an IllegalStateException for 18, an IllegalArgumentException otherwise.
    public static void throwNullArgument(int arg) {
        // Code 18 uses the return-value template with two placeholders, so args gets two slots;
        // every other code gets three.
        String message = arg != 18
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[arg != 18 ? 3 : 2];
        // Chooses the parameter name; codes n, n+6 and n+12 share a parameter, and 0, 6, 12 and 19
        // reach the default and give "name". For example, code 7 yields "Argument for @NotNull
        // parameter 'membersFromSupertypes' of
        // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverridesForStaticMembers
        // must not be null".
        switch (arg) {
            default:
                args[0] = "name";
                break;
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            // For code 18 the first slot holds the class path, and the method name moves to the
            // second slot below.
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
        }
        if (arg != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        // Chooses the method name for the third slot: 12 to 17 are resolveOverrides, 19 and 20
        // getAnnotationParameterByName, 6 to 11 the static variant, and the rest, including 0 to
        // 5, the non-static one.
        switch (arg) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        // String.format fills the %s placeholders in slot order, so the args layout must match the
        // template chosen above.
        String formatted = String.format(message, args);
        throw (arg != 18 ? new IllegalArgumentException(formatted) : new IllegalStateException(formatted));
    }

    public static final Object awaitBlocking(Function2 fn) {
        // Clears the interrupted flag before blocking.
        Thread.interrupted();
        // Wraps fn in r_2 and hands it to CoroutineBuilders.runBlocking with Contexts.IDLE,
        // returning that call's result.
        r_2 block = new r_2(fn, null);
        return CoroutineBuilders.runBlocking(Contexts.IDLE, block);
    }

    /**
     * Sets the result when the status's n is zero or negative; any other status fails the task,
     * with a ResolvableStatusException when p is non-null and a plain StatusException otherwise.
     */
    public static void completeTaskWithStatus(Status status, Object result, TaskCompletionSource source) {
        Task task = source.task;
        if (status.n <= 0) {
            task.setResult(result);
            return;
        }
        task.setException(status.p != null ? new ResolvableStatusException(status) : new StatusException(status));
    }
    /**
     * Maps the codes 1 to 5 to their mode names; any other value, including 0 and negatives, gives
     * "Invalid".
     */
    public static String ellipsizeModeName(int value) {
        if (value == 1) {
            return "Clip";
        }
        if (value == 2) {
            return "Ellipsis";
        }
        if (value == 5) {
            return "MiddleEllipsis";
        }
        if (value == 3) {
            return "Visible";
        }
        if (value == 4) {
            return "StartEllipsis";
        }
        return "Invalid";
    }

    /**
     * Throws a NullPointerException when the name has no text; otherwise it builds a filter that
     * chains the name under the ROOT scope's filter.
     */
    public static OverrideScope topLevelScope(Identifier name) {
        return new OverrideScope(new OverrideFilter(Objects.requireNonNull(name.getText()), OverrideScope.ROOT.filter, name));
    }

    /**
     * The closing parenthesis marks the end as exclusive; start 5 and end 5 give "Random range is
     * empty: [5, 5).".
     */
    public static final String randomRangeEmptyMessage(Number start, Number end) {
        return "Random range is empty: [" + start + ", " + end + ").";
    }
    /**
     * The class lock serializes lookups; the result may be null, which is not cached, when no
     * loader thread can be found or its context loader cannot be read.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (dynamiteClassLoader == null) {
            ClassLoader dynamiteCL = null;
            // The thread search runs only while no loader thread is cached; later calls go
            // straight to reading its context class loader.
            if (loaderThread == null) {

                // The "dynamiteLoader" group is looked for, or created, under the main looper
                // thread's group.
                ThreadGroup mainThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainThreadGroup == null) {
                    loaderThread = null;
                } else {
                    Thread handlerThread1 = null;
                    // Locking Void.class makes this search and creation wait for any other code in
                    // the process that locks the same object.
                    synchronized (Void.class) {
                        try {
                            // The array is sized from the count taken just before enumerate fills
                            // it.
                            int threadGroupCount = mainThreadGroup.activeGroupCount();
                            ThreadGroup[] threadGroups = new ThreadGroup[threadGroupCount];
                            mainThreadGroup.enumerate(threadGroups);
                            ThreadGroup existingGroup = null;
                            for (int i = 0; i < threadGroupCount; i++) {
                                if ("dynamiteLoader".equals(threadGroups[i].getName())) {
                                    existingGroup = threadGroups[i];
                                    break;
                                }
                            }

                            ThreadGroup dynamiteThreadGroup;
                            if (existingGroup != null) {
                                dynamiteThreadGroup = existingGroup;
                            } else {

                                // A new group created here is found by name on later searches.
                                dynamiteThreadGroup = new ThreadGroup(mainThreadGroup, "dynamiteLoader");
                            }
                            int threadCount = dynamiteThreadGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            dynamiteThreadGroup.enumerate(threads);
                            for (int i = 0; i < threadCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    handlerThread1 = threads[i];
                                    break;
                                }
                            }

                            // A new loader thread starts with a null context class loader; the
                            // value read below is whatever that thread holds at the time of the
                            // read.
                            if (handlerThread1 == null) {
                                handlerThread1 = new DynamiteThread(dynamiteThreadGroup, "GmsDynamite");
                                handlerThread1.setContextClassLoader(null);
                                handlerThread1.start();
                            }
                        } catch (SecurityException e) {
                            String message = e.getMessage();
                            // The StringBuilder capacity is the 39-character prefix plus the
                            // message length, and String.valueOf turns a null message into "null".
                            Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 39).append("Failed to enumerate thread/threadgroup ").append(message).toString());

                        }
                    }

                    // Stored even when null, so the check below returns null, and the next call
                    // searches again.
                    loaderThread = handlerThread1;
                }

                if (loaderThread == null) {
                    return dynamiteCL;
                }
            }
            Thread handlerThread = loaderThread;
            // Reads the context class loader while holding the thread's own monitor; a
            // SecurityException is logged and leaves the result null.
            synchronized (handlerThread) {
                try {
                    dynamiteCL = loaderThread.getContextClassLoader();
                } catch (SecurityException e) {
                    String message = e.getMessage();
                    Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 41).append("Failed to get thread context classloader ").append(message).toString());
                }
            }
            // Cached even when null, in which case the next call reads the same thread again
            // without searching.
            dynamiteClassLoader = dynamiteCL;
        }
        return dynamiteClassLoader;
    }

    /**
     * Returns the parser whether or not zza throws; an exception is wrapped in v2_2 and stored
     * through a compare-and-set that succeeds only while parser.o still holds null, and q5_2.d
     * runs only after a store that succeeded.
     */
    public static u5_2 parseMessage(s5_2 parseable) {
        r5_2 context = new r5_2();
        context.c = new v5_2();
        u5_2 parser = new u5_2(context);
        context.b = parser;
        // The parseable's class is set on the context before zza runs, and zza's return value then
        // replaces it.
        context.a = parseable.getClass();
        try {
            context.a = parseable.zza(context);
        } catch (Exception e) {
            v2_2 failure = new v2_2(e);

            AtomicReferenceUpdater updater = q5_2.s;
            t5_2 holder = parser.o;
            if (updater.compareAndSet(holder, null, failure)) {
                q5_2.d(holder);
            }
        }
        return parser;
    }


    /**
     * Throws a NullPointerException for a null context, then adds three services to the loader
     * root's registry in a fixed order, the first of them given the registry itself.
     */
    public static final BackgroundWorker buildImageLoader(Context context) {
        BackgroundWorker loader = new BackgroundWorker(Objects.requireNonNull(context));

        // Initialize the NavigationRoot services
        NavigationRoot navRoot = loader.root;
        ServiceRegistry services = navRoot.services;
        services.add(new RegistryListener(services));
        ServiceRegistry services1 = navRoot.services;
        services1.add(new ClockHandler());
        services1.add(new SystemHandler());
        return loader;
    }

    public static BitmapPainter createBitmapPainter(ImageBitmap image, int alpha) {
        // Packs the width into the high 32 bits and the height into the low 32; the mask keeps the
        // height from sign-extending into the width bits. A 100 by 50 bitmap gives (100 << 32) |
        // 50.
        long size = ((long) image.bitmap.getWidth()) << 32 | ((long) image.bitmap.getHeight()) & 4294967295L;
        BitmapPainter painter = new BitmapPainter(image, size);
        painter.alpha = alpha;
        return painter;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns a serializer whose descriptor is already nullable unchanged, so it is not wrapped
     * twice; a null argument ends in a NullPointerException.
     */
    public static final KSerializer nullableSerializer(KSerializer original) {
        if (original != null) {
            return (original.getDescriptor().isNullable()) ? original : new NullableSerializer(original);
        }
        throw null;
    }

    /**
     * Either serializer being null ends in a NullPointerException.
     */
    public static final PairSerializer createPairSerializer(KSerializer keySerializer, KSerializer valueSerializer) {

        if (keySerializer != null) {
            if (valueSerializer != null) {
                return new PairSerializer(keySerializer, valueSerializer, 1);
            }
            throw null;
        }
        throw null;
    }

    /**
     * Reads both longs as two raw float halves, x or width in the high half and y or height in the
     * low half, then adds size to origin. An origin packed from (10, 20) with a size packed from
     * (30, 40) gives Rect(10, 20, 40, 60).
     */
    public static final Rect unpackRect(long origin, long size) {
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) (origin & 4294967295L));
        float right = Float.intBitsToFloat((int) (origin >> 32)) + Float.intBitsToFloat((int) (size >> 32));
        float bottom = Float.intBitsToFloat((int) (origin & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L));
        return new Rect(left, top, right, bottom);
    }

    /**
     * Raw bits keep NaN payloads; masking the low half keeps its sign bit from overwriting the
     * high half. unpackRect reads values packed this way.
     */
    public static final long packFloatPair(float high, float low) {
        return (((long) Float.floatToRawIntBits(high)) << 32) | Float.floatToRawIntBits(low) & 4294967295L;
    }

    /**
     * A non-internal value is returned as is; an internal one must be a SessionObject, and it is
     * replaced only when unwrapHolder finds a name for it.
     */
    public static final Object unwrapJavaType(Object value, boolean isInternal) {
        if (value == null) {
            throw null;
        }
        if (!isInternal) {
            return value;
        }
        Object result = unwrapHolder((SessionObject) value);
        return result != null ? result : value;
    }

    /**
     * Only a SessionHolder with a non-null info yields a SessionName built from the class id of
     * its scope; every other value gives null, and a null scope ends in an exception.
     */
    private static Object unwrapHolder(SessionObject value) {
        if (value instanceof SessionHolder) {
            TypeInfo type = ((SessionHolder) value).info;
            if (type != null) {
                OverrideScope scope = type.scope;
                if (scope == null) {
                    TypeInfo.throwNullArgument(15);
                    throw null;
                }
                String iname = TypeNames.classIdOf(scope).asString();
                if (iname != null) {
                    return new SessionName(iname);
                }
                throw null;
            }
        }
        return null;
    }

    /**
     * Built on the first call and cached in emailIconCache; each later call returns that same
     * collection.
     */
    public static final ImmutableCollection getEmailIcon() {
        ImmutableCollection result2 = emailIconCache;
        if (result2 != null) {
            return result2;
        }

        // The icon is 24 by 24 in size and in viewport, so the path coordinates below range over 0
        // to 24.
        IconBuilder iconBuilder = new IconBuilder("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFlags = StringUtil.defaultFlags;
        ColorBrush brush = new ColorBrush(ColorKt.Black);
        VectorPathBuilder pathBuilder = new VectorPathBuilder(1, false);
        pathBuilder.moveTo(20.0F, 4.0F);
        pathBuilder.lineTo(4.0F, 4.0F);
        pathBuilder.curveTo(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        pathBuilder.lineTo(2.0F, 18.0F);
        pathBuilder.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.verticalLineTo(16.0F);
        pathBuilder.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.lineTo(22.0F, 6.0F);
        pathBuilder.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.close();
        // The second subpath starts at (20, 8); the relative steps reach (12, 13) and then (4, 8),
        // and from (4, 6) they reach (12, 11) and (20, 6).
        pathBuilder.moveTo(20.0F, 8.0F);
        pathBuilder.relativeLineTo(-8.0F, 5.0F);
        pathBuilder.relativeLineTo(-8.0F, -5.0F);
        pathBuilder.lineTo(4.0F, 6.0F);
        pathBuilder.relativeLineTo(8.0F, 5.0F);
        pathBuilder.relativeLineTo(8.0F, -5.0F);
        pathBuilder.horizontalLineTo(2.0F);
        pathBuilder.close();

        // Adds the finished path with a solid black brush; the icon has this one path.
        IconBuilder.addPath(iconBuilder, pathBuilder.path, brush);

        // Stores the built icon and returns it in one expression.
        return emailIconCache = iconBuilder.build();
    }

    // Never returns: always ends by throwing a NullPointerException.
    public static final Bounds interpolateBounds(Bounds start, Bounds stop, float fraction) {
        float lerpX = CommunityScreens.lerp(Offsets.x(0L), Offsets.x(0L), fraction);
        float lerpY = CommunityScreens.lerp(Offsets.y(0L), Offsets.y(0L), fraction);
        Float.floatToRawIntBits(lerpX);
        Float.floatToRawIntBits(lerpY);
        ColorValues.lerp(0L, 0L, fraction);
        throw null;
    }

    /**
     * Codes 19 and 20 report the null checks against this method; it searches only when the
     * annotation class has exactly one constructor, so zero or two constructors give null.
     */
    public static PropertyDescriptor getAnnotationParameterByName(Identifier name, ClassDescriptor annotationClass) {
        if (name == null) {
            throwNullArgument(19);
        }
        if (annotationClass == null) {
            throwNullArgument(20);
        }
        Collection properties = annotationClass.getConstructors();
        if (properties.size() != 1) {
            return null;
        } else {
            // Returns the first property of the sole constructor whose name equals the given name,
            // and null when none matches.
            for (PropertyDescriptor propertyDescriptor : (List<PropertyDescriptor>) ((ClassMember) properties.iterator().next()).getProperties()) {
                if (propertyDescriptor.getName().equals(name)) {
                    return propertyDescriptor;
                }
            }
            return null;
        }
    }

    /**
     * A member whose name is not in BuiltinNames.names is rejected at once. One whose qualified
     * name is listed and which takes no parameters is accepted directly. Otherwise it must be a
     * builtin per ClassHelper and override at least one member that passes this same test, so the
     * recursion walks up the override chain until a member is accepted or the chain ends.
     */
    public static boolean isBuiltinMember(ClassNode member) {
        if (BuiltinNames.names.contains(member.getName())) {
            if (!DecodeResults.contains((Iterable) BuiltinNames.qualifiedNames, NameHelper.fqNameOf(member))
                    || !member.getParameters().isEmpty()) {
                if (!ClassHelper.isBuiltin(member)) {
                    return false;
                }
                Collection overridden = member.getOverridden();
                if (overridden.isEmpty()) {
                    return false;
                }
                // Matches when any overridden member matches.
                for (Object candidate : overridden) {
                    if (isBuiltinMember((ClassNode) candidate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * For each top-level key whose value is a JSON object, reads "k" and "v", with optString
     * giving "" when a field is absent, and skips entries whose "k" is empty. For
     * {"a":{"k":"x,y","v":"1"}}, the string "x,y" is split on commas and stored as KeyValue("a",
     * "1", parts).
     */
    public static void registerKeyValuePairs(JSONObject kvjs) {
        Iterator<String> iterator = kvjs.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            JSONObject kprez = kvjs.optJSONObject(key);
            if (kprez == null) {
                continue;
            }
            String name = kprez.optString("k");
            String value = kprez.optString("v");
            String[] vals = {","};
            name.getClass();
            int i = 0;
            int i2 = name.length();
            if (i2 == 0) {
                continue;
            }
            // Adding to the shared CopyOnWriteArraySet ignores an entry equal to one already
            // present, and readers iterate a snapshot.
            CopyOnWriteArraySet kva = KeyValue.registry();
            key.getClass();
            List<String> gta = StringUtils.split(name, vals, i, 6);
            kva.add(new KeyValue(key, value, gta));
        }
    }


    public static final ArrayList filterMapKeys(Map map, Function1 function) {
        // Throws a NullPointerException for a null map.
        map.getClass();
        LinkedHashMap treeMap = new LinkedHashMap();
        Iterator iterator = map.entrySet().iterator();
        // Only an empty map yields a list.
        if (iterator.hasNext()) {
            ((Map.Entry) iterator.next()).getValue().getClass();
            c_2.c();
            return null;
        }
        // Walks the keys in insertion order and keeps each one for which the function returns
        // true.
        Set _keySet = treeMap.keySet();
        Collection arrayList = new ArrayList();
        for (Object element : (Iterable) _keySet) {
            if (((Boolean) function.invoke((String) element)).booleanValue()) {
                arrayList.add(element);
            }
        }
        return (ArrayList) arrayList;
    }

}
