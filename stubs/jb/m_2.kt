// [lib] Stand-in for jb.m_2 (= com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider; a(request) = request, a task of a jb.l_2 token): plain.
package jb

interface m_2 {
    fun a(request: p_2): d_2.Task
}
