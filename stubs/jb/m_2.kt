// [lib] Stand-in for jb.m_2 (= com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider, as a type): plain.
package jb

interface m_2
