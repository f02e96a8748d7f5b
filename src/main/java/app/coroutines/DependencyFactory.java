/*
 * A no-argument factory whose selector, fixed at construction, picks one branch in invoke. The
 * branches build a pager session store, a disk image cache sized from the free volume, or a serial
 * descriptor for kotlin.Unit. Others return random values, shared singletons, a mutable state
 * holder or an HTTP client holder, or delegate to static calls on several library classes.
 * PagerDefaults.rememberPager uses selector 0 so that a fresh SessionStore is built on demand. The
 * two-argument constructor ignores its extra argument, so both constructors behave the same for
 * the same selector.
 */
package app.coroutines;

import android.os.StatFs;

import app.async.DispatcherHolder;

import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.CookieDateParser;

import java.io.File;
import java.util.UUID;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.graphics.ColorBrush;
import app.graphics.ColorValues;

import app.runtime.ComposerKt;
import app.runtime.CompositionLocal;
import app.runtime.StaticCompositionLocal;

import app.cache.CacheHolder;

import app.lambdas.StringUtils;

import app.dispatchers.DefaultDispatcher;
import app.dispatchers.Dispatcher;

import app.files.FilePath;
import app.files.FileSystem;
import app.files.FileSystems;

import app.serial.DescriptorBuilder;
import app.serial.DescriptorImpl;
import app.serial.SerialKind;

import app.collections.ArrayUtils;
import app.collections.EmptyList;

import app.host.LocalOwner;
import app.host.LocalRegistry;

import app.random.RandomSource;

import app.image.DefaultListener;

import app.theme.ThemeLocals;

import app.http.ClientBuilder;

import app.net.ClientHolder;

import app.ranges.Closeables;

import app.lang.Unit;

import app.functions.Brush;

public final class DependencyFactory implements Brush {
    /**
     * Read only by invoke; any value below 0 or above 28 falls to the default branch.
     */
    public final int selector;

    public DependencyFactory(int flags) {
        this.selector = flags;
    }

    public DependencyFactory(int flags, Object extra) {
        this.selector = flags;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Selector 0, used by PagerDefaults.rememberPager, builds a new pager state with
                // both arguments zero.
                return new SessionStore(0, 0);
            case 1:
                FileSystem fileSystem = FileSystems.SYSTEM;
                Dispatcher dispatcher = DispatcherHolder.DEFAULT;
                DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
                // The cache lives in a fixed subdirectory of the temp directory. j starts at the
                // 10 MiB floor, so that value is used if anything in the try block throws.
                FilePath directory = FileSystems.TEMP_DIR.resolve("coil3_disk_cache");
                long j = 10485760;
                try {
                    File file = directory.toFile();
                    // The directory is created first so StatFs gets an existing path; mkdir's
                    // result is ignored, so a directory that is already present is fine.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Worked example: a 64 GiB volume gives 2% ≈ 1.28 GiB, clamped down to 250
                    // MiB, while a 256 MiB volume gives about 5.1 MiB, raised to 10 MiB.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    j = Closeables.clampLong((long) (0.02d * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                // The cache holder receives the computed byte limit, the default dispatcher, the
                // system file system and the directory.
                return new CacheHolder(j, defaultDispatcher, fileSystem, directory);
            case 2:
                SerialKind primitiveKind = SerialKind.OBJECT;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // These guards reject a blank serial name and the CLASS kind. The descriptor is
                // built for kotlin.Unit with the OBJECT kind, no element descriptors and empty
                // annotations.
                if (!StringUtils.isBlank("kotlin.Unit")) {
                    if (!primitiveKind.equals(SerialKind.CLASS)) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        builder.annotations = EmptyList.INSTANCE;
                        return new DescriptorImpl("kotlin.Unit", primitiveKind, builder.elementNames.size(), ArrayUtils.toList(serialDescriptorArr), builder);
                    }
                    io.ktor.http.c_2.q("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    io.ktor.http.c_2.q("Blank serial names are prohibited");
                }
                // Reached only after one of the two error calls above.
                return null;
            case 3:
                // Each call yields a new random UUID string.
                return UUID.randomUUID().toString();
            case 4:
                // Selectors 4 and 7 both return the shared Unit instance.
                return unit;
            case 5:
                // Selectors 5, 6 and 12 read a composition local and return null.
                CompositionLocal ownerLocal = LocalOwner.LOCAL;
                return null;
            case 6:
                CompositionLocal registryLocal = LocalRegistry.LOCAL;
                return null;
            case 7:
                return unit;
            case 8:
                return Boolean.TRUE;
            case 9:
                // nextInt(2147418112) gives 0 to 2147418111, so after adding 65536 the result lies
                // between 65536 and Integer.MAX_VALUE inclusive.
                return Integer.valueOf(RandomSource.DEFAULT.nextInt(2147418112) + 65536);
            case 10:
                return DefaultListener.INSTANCE;
            case 11:
                // Each call makes a new ColorBrush for the same fixed color value.
                return new ColorBrush(ColorValues.colorOf(1308617531));
            case 12:
                StaticCompositionLocal themeLocal = ThemeLocals.LOCAL;
                return null;
            case 13:
                // Each call makes a new mutable state holding null.
                return ComposerKt.mutableState(null);
            case 14:
                return new ClientHolder(new ClientBuilder());
            case 15:
                // Selectors 15 through 28 and the default each return the result of one
                // argument-free static call on the named library class.
                return DefaultAuthProvider.Config.a();
            case 16:
                return HttpClientConfig.d();
            case 17:
                return ClientPluginBuilder.a();
            case 18:
                return ClientPluginInstance.f();
            case 19:
                return CreatePluginUtilsKt.a();
            case 20:
                return HttpCacheEntryKt.a();
            case 21:
                return AcceptAllCookiesStorage.h();
            case 22:
                return FormDslKt.b();
            case 23:
                return FormDslKt.c();
            case 24:
                return FormDslKt.d();
            case 25:
                return FormDslKt.f();
            case 26:
                return FormDslKt.e();
            case 27:
                return HeadersUtilsKt.a();
            case 28:
                return CookieDateParser.g();
            default:
                return CookieDateParser.a();
        }
    }
}
