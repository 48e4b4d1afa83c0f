/*
 * Builds the view-model registry. One binding exposes ViewModelFactory as
 * ViewModelProvider.Factory, and each IntoMap binding adds one entry to a multibound map of
 * ViewModel providers, keyed by the class given in ViewModelKey. Dagger assembles that map from
 * every such method, so a consumer can look up a view model by its class without knowing how the
 * view model is constructed.
 */
package org.galrato.alphabrowser.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.a78x56.bumblebee.tool.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.galrato.alphabrowser.common.utill.ViewModelFactory
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel
import org.galrato.alphabrowser.ui.articles.vm.ArticleFavoriteVM
import org.galrato.alphabrowser.ui.articles.vm.ArticlesVM
import org.galrato.alphabrowser.ui.articles.vm.AutherBlockVM
import org.galrato.alphabrowser.ui.articles.vm.CommentVM
import org.galrato.alphabrowser.ui.articles.vm.FilterVM
import org.galrato.alphabrowser.ui.articles.vm.SearchVM
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM
import org.galrato.alphabrowser.ui.main.vm.BillboardVM
import org.galrato.alphabrowser.ui.main.vm.ChatVM
import org.galrato.alphabrowser.ui.main.vm.FollowedVM
import org.galrato.alphabrowser.ui.main.vm.HotVM
import org.galrato.alphabrowser.ui.main.vm.MeVM
import org.galrato.alphabrowser.ui.main.vm.MessageVM
import org.galrato.alphabrowser.ui.me.vm.EmailVerifyViewModel
import org.galrato.alphabrowser.ui.me.vm.EnergyVM
import org.galrato.alphabrowser.ui.repost.RepostVM

@Module
abstract class ViewModelModule {

    /**
     * Binds has no body: a request for ViewModelProvider.Factory receives the ViewModelFactory
     * that Dagger builds, so Dagger itself must be able to construct ViewModelFactory, for example
     * through an Inject constructor.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Every entry below follows this pattern. The parameter is the concrete view model, the return
     * type widens it to ViewModel for the map, and the key must name that same class, or a lookup
     * by class would return a different type. A key used twice fails Dagger's build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    internal abstract fun bindSignInViewModel(signInViewModel: SignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    internal abstract fun bindSignUpViewModel(signUpViewModel: SignUpViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HotVM::class)
    internal abstract fun bindHotVM(hotVM: HotVM):ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ArticleFavoriteVM::class)
    internal abstract fun bindArticleFavoriteVM(articleFavoriteVM: ArticleFavoriteVM):ViewModel

    /**
     * Method names such as commentVM vary in style, but Dagger ignores them; only the annotations
     * and the parameter and return types define the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentVM::class)
    internal abstract fun commentVM(vm: CommentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RepostVM::class)
    internal abstract fun repostVM(repostVM: RepostVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FollowedVM::class)
    internal abstract fun bindFollowedVM(followedVM: FollowedVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatVM::class)
    internal abstract fun chatVM(chatVM: ChatVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeVM::class)
    internal abstract fun bindMeVM(meVM: MeVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutherBlockVM::class)
    internal abstract fun bindAutherBlockVM(autherBlockVM: AutherBlockVM):ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SearchVM::class)
    internal abstract fun bindSearchVM(searchVM: SearchVM):ViewModel

    /**
     * These entries live in the root graph, so every contributed activity, fragment or service
     * subcomponent can inject the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FilterVM::class)
    internal abstract fun bindFilterVM(filterVM: FilterVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticlesVM::class)
    internal abstract fun articlesVM(articlesVM: ArticlesVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticlesOperateVM::class)
    internal abstract fun articlesOperateVM(articlesOperateVM: ArticlesOperateVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailVerifyViewModel::class)
    internal abstract fun emailVerifyViewModel(emailVerifyViewModel: EmailVerifyViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnergyVM::class)
    internal abstract fun bindEnergyVM(energyVM: EnergyVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageVM::class)
    internal abstract fun messageVM(messageVM: MessageVM):ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(BillboardVM::class)
    internal abstract fun billboardVM(vm:BillboardVM):ViewModel

    /**
     * A new view model needs an entry like this one; without it, the map has no key for its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PasswordViewModel::class)
    internal abstract fun bindPasswordViewModel(passwordViewModel: PasswordViewModel): ViewModel

}
