/*
 * Builds and holds the app's dependency graph: a Builder takes the Application, build() creates
 * the component, and the constructor runs initialize(), which creates every provider in dependency
 * order. The database, its DAOs, the web service, the executors, every repository and the
 * ViewModelFactory are wrapped in DoubleCheck, so each is made once per component and then shared.
 * ViewModel factories are left unwrapped and are reached only through a class-keyed map of
 * providers. inject(App) hands the App a dispatching injector keyed by fifteen activity classes,
 * and each entry yields a fresh subcomponent builder that must be seeded with its activity before
 * build(). Every activity subcomponent injects the shared ViewModelFactory, and the MainActivity
 * one also supplies a four-entry fragment injector.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.a78x56.bumblebee.ui.main.MeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.galrato.alphabrowser.App;
import org.galrato.alphabrowser.App_MembersInjector;
import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.common.retrofit.AppExecutors_Factory;
import org.galrato.alphabrowser.common.utill.ViewModelFactory;
import org.galrato.alphabrowser.common.utill.ViewModelFactory_Factory;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.repository.EmailVerifyRepository;
import org.galrato.alphabrowser.data.repository.EmailVerifyRepository_Factory;
import org.galrato.alphabrowser.data.repository.MeRepository;
import org.galrato.alphabrowser.data.repository.MeRepository_Factory;
import org.galrato.alphabrowser.data.repository.PasswordRepository;
import org.galrato.alphabrowser.data.repository.PasswordRepository_Factory;
import org.galrato.alphabrowser.data.repository.SignInRepository;
import org.galrato.alphabrowser.data.repository.SignInRepository_Factory;
import org.galrato.alphabrowser.data.repository.SignUpRepository;
import org.galrato.alphabrowser.data.repository.SignUpRepository_Factory;
import org.galrato.alphabrowser.data.repository.TokenRepository;
import org.galrato.alphabrowser.data.repository.TokenRepository_Factory;
import org.galrato.alphabrowser.data.repository.article.ArticleOperateRepository;
import org.galrato.alphabrowser.data.repository.article.ArticleOperateRepository_Factory;
import org.galrato.alphabrowser.data.repository.article.ArticleRepository;
import org.galrato.alphabrowser.data.repository.article.ArticleRepository_Factory;
import org.galrato.alphabrowser.data.repository.article.HotRepository;
import org.galrato.alphabrowser.data.repository.article.HotRepository_Factory;
import org.galrato.alphabrowser.data.repository.follow.FollowRepository;
import org.galrato.alphabrowser.data.repository.follow.FollowRepository_Factory;
import org.galrato.alphabrowser.data.repository.message.ChatRepository;
import org.galrato.alphabrowser.data.repository.message.ChatRepository_Factory;
import org.galrato.alphabrowser.data.repository.message.CommentRepository;
import org.galrato.alphabrowser.data.repository.message.CommentRepository_Factory;
import org.galrato.alphabrowser.data.repository.repost.RepostRepository;
import org.galrato.alphabrowser.data.repository.repost.RepostRepository_Factory;
import org.galrato.alphabrowser.data.repository.search.SearchRepository;
import org.galrato.alphabrowser.data.repository.search.SearchRepository_Factory;
import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.PersonalDao;
import org.galrato.alphabrowser.data.room.TagDao;
import org.galrato.alphabrowser.ui.account.PasswordActivity;
import org.galrato.alphabrowser.ui.account.SignInActivity;
import org.galrato.alphabrowser.ui.account.SignUpActivity;
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel;
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel_Factory;
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel;
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel_Factory;
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel;
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel_Factory;
import org.galrato.alphabrowser.ui.articles.ArticleFavoriteActivity;
import org.galrato.alphabrowser.ui.articles.ArticlesActivity;
import org.galrato.alphabrowser.ui.articles.AutherBlockActivity;
import org.galrato.alphabrowser.ui.articles.CommentActivity;
import org.galrato.alphabrowser.ui.articles.SearchActivity;
import org.galrato.alphabrowser.ui.articles.vm.ArticleFavoriteVM;
import org.galrato.alphabrowser.ui.articles.vm.ArticleFavoriteVM_Factory;
import org.galrato.alphabrowser.ui.articles.vm.ArticlesVM;
import org.galrato.alphabrowser.ui.articles.vm.ArticlesVM_Factory;
import org.galrato.alphabrowser.ui.articles.vm.AutherBlockVM;
import org.galrato.alphabrowser.ui.articles.vm.AutherBlockVM_Factory;
import org.galrato.alphabrowser.ui.articles.vm.CommentVM;
import org.galrato.alphabrowser.ui.articles.vm.CommentVM_Factory;
import org.galrato.alphabrowser.ui.articles.vm.FilterVM;
import org.galrato.alphabrowser.ui.articles.vm.FilterVM_Factory;
import org.galrato.alphabrowser.ui.articles.vm.SearchVM;
import org.galrato.alphabrowser.ui.articles.vm.SearchVM_Factory;
import org.galrato.alphabrowser.ui.main.BillboardFragment;
import org.galrato.alphabrowser.ui.main.ChatActivity;
import org.galrato.alphabrowser.ui.main.FollowedActivity;
import org.galrato.alphabrowser.ui.main.FollowedFragment;
import org.galrato.alphabrowser.ui.main.HotFragment;
import org.galrato.alphabrowser.ui.main.MainActivity;
import org.galrato.alphabrowser.ui.main.MainActivity_MembersInjector;
import org.galrato.alphabrowser.ui.main.MessageActivity;
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM;
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.BillboardVM;
import org.galrato.alphabrowser.ui.main.vm.BillboardVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.ChatVM;
import org.galrato.alphabrowser.ui.main.vm.ChatVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.FollowedVM;
import org.galrato.alphabrowser.ui.main.vm.FollowedVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.HotVM;
import org.galrato.alphabrowser.ui.main.vm.HotVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.MeVM;
import org.galrato.alphabrowser.ui.main.vm.MeVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.MessageVM;
import org.galrato.alphabrowser.ui.main.vm.MessageVM_Factory;
import org.galrato.alphabrowser.ui.me.EmailVerifyActivity;
import org.galrato.alphabrowser.ui.me.EnergyActivity;
import org.galrato.alphabrowser.ui.me.vm.EmailVerifyViewModel;
import org.galrato.alphabrowser.ui.me.vm.EmailVerifyViewModel_Factory;
import org.galrato.alphabrowser.ui.me.vm.EnergyVM;
import org.galrato.alphabrowser.ui.me.vm.EnergyVM_Factory;
import org.galrato.alphabrowser.ui.repost.RepostActivity;
import org.galrato.alphabrowser.ui.repost.RepostVM;
import org.galrato.alphabrowser.ui.repost.RepostVM_Factory;
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment_MembersInjector;

/**
 * Instances come only from the nested Builder, because the constructor is private. The inner
 * subcomponent classes are non-static, so each keeps a reference to this component and reads
 * viewModelFactoryProvider through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns a new MainActivity subcomponent builder on every get() and caches nothing, so each
   * injected MainActivity gets its own subcomponent and its own fragment providers. The fourteen
   * builder-provider fields below follow the same pattern for the other activities.
   */
  private Provider<ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent
          .Builder>
      signInActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent
          .Builder>
      signUpActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePasswordActivity$app_release.PasswordActivitySubcomponent
          .Builder>
      passwordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent
          .Builder>
      energyActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent
          .Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeArticleFavoriteActivity$app_release
          .ArticleFavoriteActivitySubcomponent.Builder>
      articleFavoriteActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributAutherBlockActivity$app_release.AutherBlockActivitySubcomponent
          .Builder>
      autherBlockActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributEmailVerifyActivity$app_release.EmailVerifyActivitySubcomponent
          .Builder>
      emailVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributArticlesActivity$app_release.ArticlesActivitySubcomponent
          .Builder>
      articlesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_RepostActivity$app_release.RepostActivitySubcomponent.Builder>
      repostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MessageActivity$app_release.MessageActivitySubcomponent.Builder>
      messageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CommentActivity$app_release.CommentActivitySubcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChatActivity$app_release.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FollowedActivity$app_release.FollowedActivitySubcomponent.Builder>
      followedActivitySubcomponentBuilderProvider;

  /**
   * Cached by DoubleCheck and passed to every repository created in initialize, as well as to
   * several ViewModel factories, so all of them share one executors object.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Returns the Application given to the Builder. The database provider needs it along with the
   * module.
   */
  private Provider<Application> applicationProvider;

  /**
   * One database per component. It is created on the first get() from any consumer and reused
   * afterwards, so the DAO providers and the ViewModel factories that take it directly all see the
   * same object.
   */
  private Provider<AppDataSource> provideDbProvider;

  /**
   * Derived from provideDbProvider and cached, so SignInRepository and MeRepository, its two
   * consumers here, receive the same PersonalDao.
   */
  private Provider<PersonalDao> providePersonalDaoProvider;

  /**
   * One web-service object per component, built from the module alone and shared by every
   * repository that takes it.
   */
  private Provider<WebService> provideWebServiceProvider;

  /**
   * Consumed by SignInViewModel together with tokenRepositoryProvider.
   */
  private Provider<SignInRepository> signInRepositoryProvider;

  /**
   * Its only consumer here is SignInViewModel, next to the sign-in repository.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Held as the concrete factory type rather than as a DoubleCheck provider, so this field keeps
   * no ViewModel instance. The other *_Factory fields below are held the same way.
   */
  private SignInViewModel_Factory signInViewModelProvider;

  /**
   * Consumed only by SignUpViewModel's factory.
   */
  private Provider<SignUpRepository> signUpRepositoryProvider;

  private SignUpViewModel_Factory signUpViewModelProvider;

  /**
   * Consumed only by PasswordViewModel's factory.
   */
  private Provider<PasswordRepository> passwordRepositoryProvider;

  private PasswordViewModel_Factory passwordViewModelProvider;

  /**
   * Shared by two ViewModel factories, FollowedVM and EnergyVM, and DoubleCheck makes both receive
   * the same repository instance.
   */
  private Provider<FollowRepository> followRepositoryProvider;

  private FollowedVM_Factory followedVMProvider;

  /**
   * Takes PersonalDao as well as executors and web service, like the sign-in repository.
   */
  private Provider<MeRepository> meRepositoryProvider;

  private MeVM_Factory meVMProvider;

  private EnergyVM_Factory energyVMProvider;

  /**
   * Built from the database and executors, with no web service.
   */
  private Provider<HotRepository> hotRepositoryProvider;

  private HotVM_Factory hotVMProvider;

  /**
   * A second DAO derived from the same cached database. SearchRepository and RepostRepository
   * consume it.
   */
  private Provider<TagDao> provideTagDaoProvider;

  /**
   * Shared by SearchVM and FilterVM.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  private SearchVM_Factory searchVMProvider;

  private FilterVM_Factory filterVMProvider;

  private ArticleFavoriteVM_Factory articleFavoriteVMProvider;

  private AutherBlockVM_Factory autherBlockVMProvider;

  /**
   * Paired with articleOperateRepositoryProvider inside ArticlesOperateVM.
   */
  private Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Takes the same three dependencies as ArticleRepository, in the same order.
   */
  private Provider<ArticleOperateRepository> articleOperateRepositoryProvider;

  private ArticlesOperateVM_Factory articlesOperateVMProvider;

  private Provider<RepostRepository> repostRepositoryProvider;

  private RepostVM_Factory repostVMProvider;

  private ArticlesVM_Factory articlesVMProvider;

  /**
   * Consumed only by EmailVerifyViewModel's factory.
   */
  private Provider<EmailVerifyRepository> emailVerifyRepositoryProvider;

  private EmailVerifyViewModel_Factory emailVerifyViewModelProvider;

  private MessageVM_Factory messageVMProvider;

  /**
   * Consumed by ChatVM, which also receives the database and executors directly.
   */
  private Provider<ChatRepository> chatRepositoryProvider;

  private ChatVM_Factory chatVMProvider;

  /**
   * Consumed by CommentVM alongside the database and executors.
   */
  private Provider<CommentRepository> commentRepositoryProvider;

  private CommentVM_Factory commentVMProvider;

  private BillboardVM_Factory billboardVMProvider;

  /**
   * Maps each ViewModel class to the unscoped factory that builds it. The map holds providers, not
   * ViewModels, so looking up a class creates nothing until get() is called on the entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One ViewModelFactory per component. Every activity and fragment injection below calls get() on
   * this provider, so all of them receive the same factory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builder.build has already rejected a missing application and supplied an appModule, so
   * initialize can read both fields without checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. Nothing in the graph is created until build() is called on it.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts are needed because each field is typed with a specific subcomponent
   * builder, while the map's value type is Provider<AndroidInjector.Factory<? extends Activity>>.
   * The unchecked warnings they raise are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // A new map is assembled on every call. The size hint of 15 matches the fifteen put calls, and
    // the keys are the exact activity classes.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(15)
        .put(
            MainActivity.class,
            (Provider) mainActivitySubcomponentBuilderProvider)
        .put(
            SignInActivity.class,
            (Provider) signInActivitySubcomponentBuilderProvider)
        .put(
            SignUpActivity.class,
            (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(
            PasswordActivity.class,
            (Provider) passwordActivitySubcomponentBuilderProvider)
        .put(
            EnergyActivity.class,
            (Provider) energyActivitySubcomponentBuilderProvider)
        .put(
            SearchActivity.class,
            (Provider) searchActivitySubcomponentBuilderProvider)
        .put(
            ArticleFavoriteActivity.class,
            (Provider) articleFavoriteActivitySubcomponentBuilderProvider)
        .put(
            AutherBlockActivity.class,
            (Provider) autherBlockActivitySubcomponentBuilderProvider)
        .put(
            EmailVerifyActivity.class,
            (Provider) emailVerifyActivitySubcomponentBuilderProvider)
        .put(
            ArticlesActivity.class,
            (Provider) articlesActivitySubcomponentBuilderProvider)
        .put(
            RepostActivity.class,
            (Provider) repostActivitySubcomponentBuilderProvider)
        .put(
            MessageActivity.class,
            (Provider) messageActivitySubcomponentBuilderProvider)
        .put(
            CommentActivity.class,
            (Provider) commentActivitySubcomponentBuilderProvider)
        .put(
            ChatActivity.class,
            (Provider) chatActivitySubcomponentBuilderProvider)
        .put(
            FollowedActivity.class,
            (Provider) followedActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector. For example, injecting a ChatActivity
   * looks up ChatActivity.class and calls chatActivitySubcomponentBuilderProvider.get() for a new
   * builder. The builder is then seeded with the activity and built, and the resulting
   * subcomponent's inject runs.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Order matters here. Each create() call receives the current value of the provider fields it
   * names, so a field must be assigned before any later line passes it on. For example, moving
   * provideDbProvider below providePersonalDaoProvider would hand the DAO factory a null provider.
   * The activity builder providers come first because they depend on nothing.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An anonymous Provider that builds a new builder on each get(). A builder holds the seed
    // instance of one activity, so sharing one builder across activities would mix their seeds.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity$app_release
            .MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity$app_release
                  .MainActivitySubcomponent.Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.signInActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSignInActivity$app_release
            .SignInActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSignInActivity$app_release
                  .SignInActivitySubcomponent.Builder
              get() {
            return new SignInActivitySubcomponentBuilder();
          }
        };
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSignUpActivity$app_release
            .SignUpActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSignUpActivity$app_release
                  .SignUpActivitySubcomponent.Builder
              get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    this.passwordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributePasswordActivity$app_release
            .PasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributePasswordActivity$app_release
                  .PasswordActivitySubcomponent.Builder
              get() {
            return new PasswordActivitySubcomponentBuilder();
          }
        };
    this.energyActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeEnergyActivity$app_release
            .EnergyActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeEnergyActivity$app_release
                  .EnergyActivitySubcomponent.Builder
              get() {
            return new EnergyActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSearchActivity$app_release
            .SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSearchActivity$app_release
                  .SearchActivitySubcomponent.Builder
              get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.articleFavoriteActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeArticleFavoriteActivity$app_release
            .ArticleFavoriteActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeArticleFavoriteActivity$app_release
                  .ArticleFavoriteActivitySubcomponent.Builder
              get() {
            return new ArticleFavoriteActivitySubcomponentBuilder();
          }
        };
    this.autherBlockActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributAutherBlockActivity$app_release
            .AutherBlockActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributAutherBlockActivity$app_release
                  .AutherBlockActivitySubcomponent.Builder
              get() {
            return new AutherBlockActivitySubcomponentBuilder();
          }
        };
    this.emailVerifyActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributEmailVerifyActivity$app_release
            .EmailVerifyActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributEmailVerifyActivity$app_release
                  .EmailVerifyActivitySubcomponent.Builder
              get() {
            return new EmailVerifyActivitySubcomponentBuilder();
          }
        };
    this.articlesActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributArticlesActivity$app_release
            .ArticlesActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributArticlesActivity$app_release
                  .ArticlesActivitySubcomponent.Builder
              get() {
            return new ArticlesActivitySubcomponentBuilder();
          }
        };
    this.repostActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_RepostActivity$app_release.RepostActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_RepostActivity$app_release.RepostActivitySubcomponent.Builder get() {
            return new RepostActivitySubcomponentBuilder();
          }
        };
    this.messageActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_MessageActivity$app_release.MessageActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_MessageActivity$app_release.MessageActivitySubcomponent.Builder
              get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };
    this.commentActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_CommentActivity$app_release.CommentActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_CommentActivity$app_release.CommentActivitySubcomponent.Builder
              get() {
            return new CommentActivitySubcomponentBuilder();
          }
        };
    this.chatActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ChatActivity$app_release.ChatActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ChatActivity$app_release.ChatActivitySubcomponent.Builder get() {
            return new ChatActivitySubcomponentBuilder();
          }
        };
    this.followedActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_FollowedActivity$app_release.FollowedActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_FollowedActivity$app_release.FollowedActivitySubcomponent.Builder
              get() {
            return new FollowedActivitySubcomponentBuilder();
          }
        };
    // The executors have no dependencies, so their provider is set up first among the cached ones.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // InstanceFactory returns the same Application on every get(). A null application never
    // arrives here, because Builder.build throws first.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck makes the module's database method run at most once per component. The first
    // get() creates the database, and later calls return the cached object.
    this.provideDbProvider =
        DoubleCheck.provider(
            AppModule_ProvideDbFactory.create(builder.appModule, this.applicationProvider));
    // Reads provideDbProvider, so the assignment just above must stay before this one.
    this.providePersonalDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidePersonalDaoFactory.create(builder.appModule, this.provideDbProvider));
    // Needs only the module and no other provider from this component.
    this.provideWebServiceProvider =
        DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create(builder.appModule));
    // All three providers passed here are already assigned above: executors, PersonalDao and web
    // service.
    this.signInRepositoryProvider =
        DoubleCheck.provider(
            SignInRepository_Factory.create(
                this.appExecutorsProvider,
                this.providePersonalDaoProvider,
                this.provideWebServiceProvider));
    // Built from executors and the web service only.
    this.tokenRepositoryProvider =
        DoubleCheck.provider(
            TokenRepository_Factory.create(
                this.appExecutorsProvider, this.provideWebServiceProvider));
    // Every SignInViewModel built from this factory receives the same cached SignInRepository and
    // TokenRepository.
    this.signInViewModelProvider =
        SignInViewModel_Factory.create(this.signInRepositoryProvider, this.tokenRepositoryProvider);
    // Same two dependencies as the token repository.
    this.signUpRepositoryProvider =
        DoubleCheck.provider(
            SignUpRepository_Factory.create(
                this.appExecutorsProvider, this.provideWebServiceProvider));
    // Wraps the sign-up repository, which is cached, so successive sign-up ViewModels share it.
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(this.signUpRepositoryProvider);
    // Same two dependencies as the token repository.
    this.passwordRepositoryProvider =
        DoubleCheck.provider(
            PasswordRepository_Factory.create(
                this.appExecutorsProvider, this.provideWebServiceProvider));
    // One cached password repository behind every PasswordViewModel built here.
    this.passwordViewModelProvider = PasswordViewModel_Factory.create(this.passwordRepositoryProvider);
    // The first repository here to feed two ViewModel factories.
    this.followRepositoryProvider =
        DoubleCheck.provider(
            FollowRepository_Factory.create(
                this.appExecutorsProvider, this.provideWebServiceProvider));
    // Built from the shared FollowRepository only.
    this.followedVMProvider = FollowedVM_Factory.create(this.followRepositoryProvider);
    // Takes the same cached PersonalDao as the sign-in repository.
    this.meRepositoryProvider =
        DoubleCheck.provider(
            MeRepository_Factory.create(
                this.appExecutorsProvider,
                this.providePersonalDaoProvider,
                this.provideWebServiceProvider));
    // Built from MeRepository alone.
    this.meVMProvider = MeVM_Factory.create(this.meRepositoryProvider);
    // Reuses followRepositoryProvider instead of a repository of its own, so Energy and Followed
    // ViewModels work on one FollowRepository.
    this.energyVMProvider = EnergyVM_Factory.create(this.followRepositoryProvider);
    // The argument order here is database then executors, which differs from the executors-first
    // order of most repositories in this method.
    this.hotRepositoryProvider =
        DoubleCheck.provider(
            HotRepository_Factory.create(this.provideDbProvider, this.appExecutorsProvider));
    // HotVM receives the database and executors directly, in addition to HotRepository, which
    // wraps the same two cached objects.
    this.hotVMProvider =
        HotVM_Factory.create(
            this.provideDbProvider, this.appExecutorsProvider, this.hotRepositoryProvider);
    // Also derived from the cached database, so it must come after provideDbProvider, like the
    // PersonalDao line.
    this.provideTagDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideTagDaoFactory.create(builder.appModule, this.provideDbProvider));
    // Uses TagDao where the sign-in and me repositories use PersonalDao.
    this.searchRepositoryProvider =
        DoubleCheck.provider(
            SearchRepository_Factory.create(
                this.appExecutorsProvider,
                this.provideTagDaoProvider,
                this.provideWebServiceProvider));
    // SearchVM and FilterVM are built from the same cached SearchRepository.
    this.searchVMProvider = SearchVM_Factory.create(this.searchRepositoryProvider);
    this.filterVMProvider = FilterVM_Factory.create(this.searchRepositoryProvider);
    // ArticleFavoriteVM and AutherBlockVM take no repository; they receive the executors and
    // database directly.
    this.articleFavoriteVMProvider =
        ArticleFavoriteVM_Factory.create(this.appExecutorsProvider, this.provideDbProvider);
    this.autherBlockVMProvider =
        AutherBlockVM_Factory.create(this.appExecutorsProvider, this.provideDbProvider);
    // Database, web service and executors, in that order; ArticleOperateRepository below takes the
    // same three.
    this.articleRepositoryProvider =
        DoubleCheck.provider(
            ArticleRepository_Factory.create(
                this.provideDbProvider,
                this.provideWebServiceProvider,
                this.appExecutorsProvider));
    // Kept as a separate cached object from ArticleRepository, even though both are built from the
    // same three dependencies.
    this.articleOperateRepositoryProvider =
        DoubleCheck.provider(
            ArticleOperateRepository_Factory.create(
                this.provideDbProvider,
                this.provideWebServiceProvider,
                this.appExecutorsProvider));
    // Combines both article repositories; both must be assigned before this line.
    this.articlesOperateVMProvider =
        ArticlesOperateVM_Factory.create(
            this.articleRepositoryProvider, this.articleOperateRepositoryProvider);
    // Reuses the TagDao provider assigned earlier in this method.
    this.repostRepositoryProvider =
        DoubleCheck.provider(
            RepostRepository_Factory.create(
                this.appExecutorsProvider,
                this.provideTagDaoProvider,
                this.provideWebServiceProvider));
    // Built from RepostRepository alone.
    this.repostVMProvider = RepostVM_Factory.create(this.repostRepositoryProvider);
    // ArticlesVM, MessageVM and BillboardVM are each built from only the database and executors.
    this.articlesVMProvider = ArticlesVM_Factory.create(this.provideDbProvider, this.appExecutorsProvider);
    // Executors and web service only, like most repositories here.
    this.emailVerifyRepositoryProvider =
        DoubleCheck.provider(
            EmailVerifyRepository_Factory.create(
                this.appExecutorsProvider, this.provideWebServiceProvider));
    // Built from the email-verify repository alone.
    this.emailVerifyViewModelProvider = EmailVerifyViewModel_Factory.create(this.emailVerifyRepositoryProvider);
    this.messageVMProvider = MessageVM_Factory.create(this.provideDbProvider, this.appExecutorsProvider);
    // Must come before chatVMProvider, which reads it.
    this.chatRepositoryProvider =
        DoubleCheck.provider(
            ChatRepository_Factory.create(
                this.appExecutorsProvider, this.provideWebServiceProvider));
    // ChatVM and CommentVM add their own cached repository to the database and executors.
    this.chatVMProvider = ChatVM_Factory.create(this.provideDbProvider, this.appExecutorsProvider, this.chatRepositoryProvider);
    this.commentRepositoryProvider =
        DoubleCheck.provider(
            CommentRepository_Factory.create(
                this.appExecutorsProvider, this.provideWebServiceProvider));
    // Same three-argument shape as ChatVM, with the comment repository.
    this.commentVMProvider =
        CommentVM_Factory.create(
            this.provideDbProvider, this.appExecutorsProvider, this.commentRepositoryProvider);
    this.billboardVMProvider = BillboardVM_Factory.create(this.provideDbProvider, this.appExecutorsProvider);
    // The size hint of 19 equals the number of put calls. No ViewModel is built here: one is
    // created only when something calls get() on the entry for a requested class. The raw casts
    // let each concrete factory type stand as a Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(19)
            .put(SignInViewModel.class, (Provider) signInViewModelProvider)
            .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
            .put(PasswordViewModel.class, (Provider) passwordViewModelProvider)
            .put(FollowedVM.class, (Provider) followedVMProvider)
            .put(MeVM.class, (Provider) meVMProvider)
            .put(EnergyVM.class, (Provider) energyVMProvider)
            .put(HotVM.class, (Provider) hotVMProvider)
            .put(SearchVM.class, (Provider) searchVMProvider)
            .put(FilterVM.class, (Provider) filterVMProvider)
            .put(ArticleFavoriteVM.class, (Provider) articleFavoriteVMProvider)
            .put(AutherBlockVM.class, (Provider) autherBlockVMProvider)
            .put(ArticlesOperateVM.class, (Provider) articlesOperateVMProvider)
            .put(RepostVM.class, (Provider) repostVMProvider)
            .put(ArticlesVM.class, (Provider) articlesVMProvider)
            .put(EmailVerifyViewModel.class, (Provider) emailVerifyViewModelProvider)
            .put(MessageVM.class, (Provider) messageVMProvider)
            .put(ChatVM.class, (Provider) chatVMProvider)
            .put(CommentVM.class, (Provider) commentVMProvider)
            .put(BillboardVM.class, (Provider) billboardVMProvider)
            .build();
    // Assigned last because it needs the finished ViewModel map provider. The raw cast adapts the
    // map provider's declared type to the factory's parameter.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                (Provider)
                    mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * App is the one target injected directly; activities are reached through the dispatching
   * injector that is stored in App.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Builds a new dispatching injector over the fifteen activity entries and stores it in the App.
   * It returns the same instance it received.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the MainActivity to inject. build() refuses to continue until seedInstance has been
   * called.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent build() {
      // If seedInstance was never called, the message is the canonical name followed by " must be
      // set", for example "org.galrato.alphabrowser.ui.main.MainActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull throws NullPointerException immediately for null, so the null test in build()
      // only catches a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance per MainActivity injection. It owns four fragment builder providers, and the
   * fragment subcomponents call back into it for their own child injectors.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent {
    /**
     * Like the activity providers, each get() yields a fresh fragment builder, so every fragment
     * instance gets its own subcomponent.
     */
    private Provider<
            MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.Builder>
        followedFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_MeFragment.MeFragmentSubcomponent.Builder>
        meFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ArticlesFragment.HotFragmentSubcomponent.Builder>
        hotFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BillboardFragment.BillboardFragmentSubcomponent.Builder>
        billboardFragmentSubcomponentBuilderProvider;

    /**
     * The builder's seed has already been checked by build(). initialize only sets up the fragment
     * providers.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keys are the exact support-library Fragment classes. MeFragment is the class imported from
     * the com.a78x56.bumblebee.ui.main package, so that class is the key its entry matches.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(
              FollowedFragment.class,
              (Provider) followedFragmentSubcomponentBuilderProvider)
          .put(
              MeFragment.class,
              (Provider) meFragmentSubcomponentBuilderProvider)
          .put(
              HotFragment.class,
              (Provider) hotFragmentSubcomponentBuilderProvider)
          .put(
              BillboardFragment.class,
              (Provider) billboardFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on every call. MainActivity receives one instance, and each fragment receives
     * another for its children, all backed by this subcomponent's four providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Unlike the component-level initialize, these four providers do not depend on each other, so
     * their order does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.followedFragmentSubcomponentBuilderProvider =
          new Provider<
              MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.Builder>() {
            @Override
            public
                MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.Builder
                    get() {
              return new FollowedFragmentSubcomponentBuilder();
            }
          };
      this.meFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_MeFragment.MeFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_MeFragment.MeFragmentSubcomponent.Builder get() {
              return new MeFragmentSubcomponentBuilder();
            }
          };
      this.hotFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_ArticlesFragment.HotFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_ArticlesFragment.HotFragmentSubcomponent.Builder get() {
              return new HotFragmentSubcomponentBuilder();
            }
          };
      this.billboardFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BillboardFragment.BillboardFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BillboardFragment.BillboardFragmentSubcomponent.Builder get() {
              return new BillboardFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Runs after the dispatching injector has seeded and built this subcomponent for a
     * MainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets two members: the ViewModelFactory cached in the outer component, and a fragment
     * injector over this subcomponent's map. Neither call depends on the other.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seeds a FollowedFragment. build() applies the same null check as the activity builders.
     */
    private final class FollowedFragmentSubcomponentBuilder
        extends MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.Builder {
      private FollowedFragment seedInstance;

      @Override
      public MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FollowedFragment.class.getCanonicalName() + " must be set");
        }
        return new FollowedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FollowedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Its constructor ignores the builder; everything it injects comes from the enclosing
     * subcomponent and the outer component.
     */
    private final class FollowedFragmentSubcomponentImpl
        implements MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent {
      private FollowedFragmentSubcomponentImpl(
          FollowedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FollowedFragment fragment) {
        injectFollowedFragment(fragment);
      }

      /**
       * Child fragments of a FollowedFragment get a new injector over the same four-entry map. A
       * nested fragment of any of those four types therefore resolves through this MainActivity's
       * subcomponent.
       */
      private FollowedFragment injectFollowedFragment(FollowedFragment instance) {
        BaseDIFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // This is the same ViewModelFactory object the MainActivity received, because
        // viewModelFactoryProvider is a DoubleCheck.
        BaseDIFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds a MeFragment. A missing seed makes build() throw an IllegalStateException naming the
     * MeFragment class.
     */
    private final class MeFragmentSubcomponentBuilder
        extends MainModule_MeFragment.MeFragmentSubcomponent.Builder {
      private MeFragment seedInstance;

      @Override
      public MainModule_MeFragment.MeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
        }
        return new MeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the other fragment subcomponents, its constructor keeps nothing from the builder.
     */
    private final class MeFragmentSubcomponentImpl
        implements MainModule_MeFragment.MeFragmentSubcomponent {
      private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
      }

      /**
       * Same two steps as the FollowedFragment injection: a child-fragment injector, then the
       * shared ViewModelFactory.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        BaseDIFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseDIFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The builder type is declared in MainModule_ArticlesFragment but seeds a HotFragment. The map
     * entry is keyed by HotFragment.class.
     */
    private final class HotFragmentSubcomponentBuilder
        extends MainModule_ArticlesFragment.HotFragmentSubcomponent.Builder {
      private HotFragment seedInstance;

      @Override
      public MainModule_ArticlesFragment.HotFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HotFragment.class.getCanonicalName() + " must be set");
        }
        return new HotFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HotFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Created once per HotFragment instance, because its builder provider hands out a new builder
     * on every get().
     */
    private final class HotFragmentSubcomponentImpl
        implements MainModule_ArticlesFragment.HotFragmentSubcomponent {
      private HotFragmentSubcomponentImpl(HotFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HotFragment fragment) {
        injectHotFragment(fragment);
      }

      /**
       * The child injector is a fresh DispatchingAndroidInjector, so nested fragments under a
       * HotFragment resolve through the same four entries.
       */
      private HotFragment injectHotFragment(HotFragment instance) {
        BaseDIFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseDIFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds a BillboardFragment. The null check in build() throws IllegalStateException with the
     * class's canonical name.
     */
    private final class BillboardFragmentSubcomponentBuilder
        extends MainModule_BillboardFragment.BillboardFragmentSubcomponent.Builder {
      private BillboardFragment seedInstance;

      @Override
      public MainModule_BillboardFragment.BillboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BillboardFragment.class.getCanonicalName() + " must be set");
        }
        return new BillboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BillboardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fourth and last fragment subcomponent of the MainActivity subcomponent.
     */
    private final class BillboardFragmentSubcomponentImpl
        implements MainModule_BillboardFragment.BillboardFragmentSubcomponent {
      private BillboardFragmentSubcomponentImpl(
          BillboardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BillboardFragment fragment) {
        injectBillboardFragment(fragment);
      }

      /**
       * Mirrors the other three fragment injections. The ViewModelFactory is the component-wide
       * cached one.
       */
      private BillboardFragment injectBillboardFragment(BillboardFragment instance) {
        BaseDIFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseDIFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seeds a SignInActivity. A missing seed fails with
   * "org.galrato.alphabrowser.ui.account.SignInActivity must be set".
   */
  private final class SignInActivitySubcomponentBuilder
      extends ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent
          .Builder {
    private SignInActivity seedInstance;

    @Override
    public ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignInActivity.class.getCanonicalName() + " must be set");
      }
      return new SignInActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignInActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The activity subcomponents other than MainActivity's inject only the ViewModelFactory and set
   * up no fragment injector.
   */
  private final class SignInActivitySubcomponentImpl
      implements ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Writes the cached ViewModelFactory into the activity through the base activity's member
     * injector, then returns the same instance.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a SignUpActivity. The seed must be set before build(), or an IllegalStateException names
   * the class.
   */
  private final class SignUpActivitySubcomponentBuilder
      extends ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent
          .Builder {
    private SignUpActivity seedInstance;

    @Override
    public ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps nothing from its builder; injection needs only the outer component's ViewModelFactory.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * A single member is set, the component-wide ViewModelFactory.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a PasswordActivity. build() checks the seed the same way as the other builders.
   */
  private final class PasswordActivitySubcomponentBuilder
      extends ActivityModule_ContributePasswordActivity$app_release.PasswordActivitySubcomponent
          .Builder {
    private PasswordActivity seedInstance;

    @Override
    public ActivityModule_ContributePasswordActivity$app_release.PasswordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one PasswordActivity injection. It carries no fields of its own.
   */
  private final class PasswordActivitySubcomponentImpl
      implements ActivityModule_ContributePasswordActivity$app_release.PasswordActivitySubcomponent {
    private PasswordActivitySubcomponentImpl(PasswordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PasswordActivity activity) {
      injectPasswordActivity(activity);
    }

    /**
     * The factory passed in is the same object every other screen receives from
     * viewModelFactoryProvider.
     */
    private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds an EnergyActivity. The check in build() prevents a subcomponent from being made without
   * its target.
   */
  private final class EnergyActivitySubcomponentBuilder
      extends ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent
          .Builder {
    private EnergyActivity seedInstance;

    @Override
    public ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EnergyActivity.class.getCanonicalName() + " must be set");
      }
      return new EnergyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnergyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one EnergyActivity injection, with no state beyond the reference to the outer
   * component.
   */
  private final class EnergyActivitySubcomponentImpl
      implements ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent {
    private EnergyActivitySubcomponentImpl(EnergyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EnergyActivity activity) {
      injectEnergyActivity(activity);
    }

    /**
     * Only the ViewModelFactory is injected. The EnergyVM it can build shares FollowRepository
     * with FollowedVM.
     */
    private EnergyActivity injectEnergyActivity(EnergyActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a SearchActivity. A null argument fails fast in seedInstance, and a missing seed fails
   * in build().
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent
          .Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one SearchActivity injection. Its constructor ignores the builder.
   */
  private final class SearchActivitySubcomponentImpl
      implements ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * SearchVM and FilterVM, reachable through the injected factory, both draw on the one cached
     * SearchRepository.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds an ArticleFavoriteActivity. The error message for a missing seed uses that class's
   * canonical name.
   */
  private final class ArticleFavoriteActivitySubcomponentBuilder
      extends ActivityModule_ContributeArticleFavoriteActivity$app_release
          .ArticleFavoriteActivitySubcomponent.Builder {
    private ArticleFavoriteActivity seedInstance;

    @Override
    public ActivityModule_ContributeArticleFavoriteActivity$app_release
        .ArticleFavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ArticleFavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new ArticleFavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ArticleFavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ArticleFavoriteActivity injection.
   */
  private final class ArticleFavoriteActivitySubcomponentImpl
      implements ActivityModule_ContributeArticleFavoriteActivity$app_release
              .ArticleFavoriteActivitySubcomponent {
    private ArticleFavoriteActivitySubcomponentImpl(
        ArticleFavoriteActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ArticleFavoriteActivity activity) {
      injectArticleFavoriteActivity(activity);
    }

    /**
     * Sets the shared ViewModelFactory and returns the activity unchanged otherwise.
     */
    private ArticleFavoriteActivity injectArticleFavoriteActivity(
        ArticleFavoriteActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds an AutherBlockActivity. The builder type comes from
   * ActivityModule_ContributAutherBlockActivity$app_release, spelled as declared there.
   */
  private final class AutherBlockActivitySubcomponentBuilder
      extends ActivityModule_ContributAutherBlockActivity$app_release
          .AutherBlockActivitySubcomponent.Builder {
    private AutherBlockActivity seedInstance;

    @Override
    public ActivityModule_ContributAutherBlockActivity$app_release.AutherBlockActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AutherBlockActivity.class.getCanonicalName() + " must be set");
      }
      return new AutherBlockActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AutherBlockActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one AutherBlockActivity injection, with no fields of its own.
   */
  private final class AutherBlockActivitySubcomponentImpl
      implements ActivityModule_ContributAutherBlockActivity$app_release
              .AutherBlockActivitySubcomponent {
    private AutherBlockActivitySubcomponentImpl(AutherBlockActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AutherBlockActivity activity) {
      injectAutherBlockActivity(activity);
    }

    /**
     * Only the ViewModelFactory is injected, the same single object used by every activity.
     */
    private AutherBlockActivity injectAutherBlockActivity(AutherBlockActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds an EmailVerifyActivity. build() throws IllegalStateException if the seed was never set.
   */
  private final class EmailVerifyActivitySubcomponentBuilder
      extends ActivityModule_ContributEmailVerifyActivity$app_release
          .EmailVerifyActivitySubcomponent.Builder {
    private EmailVerifyActivity seedInstance;

    @Override
    public ActivityModule_ContributEmailVerifyActivity$app_release.EmailVerifyActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EmailVerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new EmailVerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailVerifyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one EmailVerifyActivity injection.
   */
  private final class EmailVerifyActivitySubcomponentImpl
      implements ActivityModule_ContributEmailVerifyActivity$app_release
              .EmailVerifyActivitySubcomponent {
    private EmailVerifyActivitySubcomponentImpl(EmailVerifyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EmailVerifyActivity activity) {
      injectEmailVerifyActivity(activity);
    }

    /**
     * Injects the cached factory; EmailVerifyViewModel is one of the nineteen classes it can
     * build.
     */
    private EmailVerifyActivity injectEmailVerifyActivity(EmailVerifyActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds an ArticlesActivity. The same seed-then-build order applies as for every activity
   * builder.
   */
  private final class ArticlesActivitySubcomponentBuilder
      extends ActivityModule_ContributArticlesActivity$app_release.ArticlesActivitySubcomponent
          .Builder {
    private ArticlesActivity seedInstance;

    @Override
    public ActivityModule_ContributArticlesActivity$app_release.ArticlesActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ArticlesActivity.class.getCanonicalName() + " must be set");
      }
      return new ArticlesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ArticlesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ArticlesActivity injection.
   */
  private final class ArticlesActivitySubcomponentImpl
      implements ActivityModule_ContributArticlesActivity$app_release.ArticlesActivitySubcomponent {
    private ArticlesActivitySubcomponentImpl(ArticlesActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ArticlesActivity activity) {
      injectArticlesActivity(activity);
    }

    /**
     * Sets the ViewModelFactory. ArticlesVM instances it builds read the cached database and
     * executors.
     */
    private ArticlesActivity injectArticlesActivity(ArticlesActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a RepostActivity. Its builder type is nested in
   * ActivityModule_RepostActivity$app_release.
   */
  private final class RepostActivitySubcomponentBuilder
      extends ActivityModule_RepostActivity$app_release.RepostActivitySubcomponent.Builder {
    private RepostActivity seedInstance;

    @Override
    public ActivityModule_RepostActivity$app_release.RepostActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RepostActivity.class.getCanonicalName() + " must be set");
      }
      return new RepostActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RepostActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one RepostActivity injection, keeping nothing from the builder.
   */
  private final class RepostActivitySubcomponentImpl
      implements ActivityModule_RepostActivity$app_release.RepostActivitySubcomponent {
    private RepostActivitySubcomponentImpl(RepostActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RepostActivity activity) {
      injectRepostActivity(activity);
    }

    /**
     * Only the shared ViewModelFactory is set on the activity.
     */
    private RepostActivity injectRepostActivity(RepostActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a MessageActivity. build() fails if the seed is missing.
   */
  private final class MessageActivitySubcomponentBuilder
      extends ActivityModule_MessageActivity$app_release.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityModule_MessageActivity$app_release.MessageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one MessageActivity injection.
   */
  private final class MessageActivitySubcomponentImpl
      implements ActivityModule_MessageActivity$app_release.MessageActivitySubcomponent {
    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    /**
     * Injects the component-wide ViewModelFactory and returns the instance.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a CommentActivity. The canonical class name forms the error message when the seed is
   * missing.
   */
  private final class CommentActivitySubcomponentBuilder
      extends ActivityModule_CommentActivity$app_release.CommentActivitySubcomponent.Builder {
    private CommentActivity seedInstance;

    @Override
    public ActivityModule_CommentActivity$app_release.CommentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one CommentActivity injection.
   */
  private final class CommentActivitySubcomponentImpl
      implements ActivityModule_CommentActivity$app_release.CommentActivitySubcomponent {
    private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    /**
     * Same single injection step as the other non-main activities.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a ChatActivity. Like every builder here, a new one is handed out on each provider get().
   */
  private final class ChatActivitySubcomponentBuilder
      extends ActivityModule_ChatActivity$app_release.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public ActivityModule_ChatActivity$app_release.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ChatActivity injection.
   */
  private final class ChatActivitySubcomponentImpl
      implements ActivityModule_ChatActivity$app_release.ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Sets the cached ViewModelFactory. ChatVM instances built from it share the cached
     * ChatRepository.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a FollowedActivity. It is the last of the fifteen activity builders in the dispatch map.
   */
  private final class FollowedActivitySubcomponentBuilder
      extends ActivityModule_FollowedActivity$app_release.FollowedActivitySubcomponent.Builder {
    private FollowedActivity seedInstance;

    @Override
    public ActivityModule_FollowedActivity$app_release.FollowedActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FollowedActivity.class.getCanonicalName() + " must be set");
      }
      return new FollowedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one FollowedActivity injection. It injects no fragment injector, unlike the
   * MainActivity subcomponent, which also handles FollowedFragment.
   */
  private final class FollowedActivitySubcomponentImpl
      implements ActivityModule_FollowedActivity$app_release.FollowedActivitySubcomponent {
    private FollowedActivitySubcomponentImpl(FollowedActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FollowedActivity activity) {
      injectFollowedActivity(activity);
    }

    /**
     * Injects only the shared ViewModelFactory, the same instance the FollowedFragment receives.
     */
    private FollowedActivity injectFollowedActivity(FollowedActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the inputs for one component. Each build() call creates a separate DaggerAppComponent
   * with its own DoubleCheck caches, so two builds yield two databases and two ViewModelFactories.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Nothing in this builder assigns it except build(), which creates a new AppModule when it is
     * still null.
     */
    private AppModule appModule;

    /**
     * Required input. It stays null until application() is called, and build() checks for that.
     */
    private Application application;

    /**
     * Checks the inputs before constructing anything, so the component's initialize never sees a
     * null application.
     */
    @Override
    public AppComponent build() {
      // Defaults the module so callers need not supply one.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails with the Application canonical name plus " must be set" when application() was never
      // called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor, which reads appModule and application in
      // initialize.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this builder for chaining. A second call replaces the earlier application.
     */
    @Override
    public Builder application(Application application) {
      // A null argument throws NullPointerException here, before build() is ever reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
