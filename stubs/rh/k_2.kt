// [lib] Stand-in for rh.k_2 (= androidx.core FontRequestCallback, as a type): plain: no app code reaches this role (only decompiled library internals would))
package rh

interface k_2
