// [lib] Stand-in for pe.m_2 (= kotlin-reflect PredefinedFunctionEnhancementInfo(returnInfo, parametersInfo, warnings)): plain: no app code reaches this role (only decompiled library internals would))
package pe

class m_2(val returnInfo: q_2?, val parametersInfo: List<q_2>, val warnings: Any?)
