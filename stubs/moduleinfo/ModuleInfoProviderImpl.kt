// Stand-in for react-android's map-backed ReactModuleInfoProvider lambda, under a renamed package.
package moduleinfo

import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

/** Answers the module table it was built with; [kind] is the merged lambda's kind. */
class ModuleInfoProviderImpl(private val infos: Map<String, ReactModuleInfo>, val kind: Int) : ReactModuleInfoProvider {
    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> = infos
}
