// [lib] Stand-in for app.install.ServiceHost (= the install-referrer library's IGetInstallReferrerService binder interface): plain: only the decompiled binder stub and proxy implement it.
package app.install;

public interface ServiceHost {
}
