/*
 * Represents one package, identified by a name within a module, whose fragments and member scope
 * are built only on demand through a storage manager. getItems asks the module's fragment provider
 * for the fragments of this name. getStatus returns a lazy scope made from those fragments' scopes
 * plus a subpackage scope. isEmpty is also driven by the fragment list. Equality and hashing use
 * only the module and the name, and unwrap steps up to the parent package.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Producer;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LazyPackageView extends DeclarationBase implements ComplaintSource {
   public final ModuleDescriptorImpl module;
   public final Annotations fqName;
   public final TypedRepository fragmentsLazy;
   public final StaticScope memberScopeLazy;
   /**
    * Holds the property reference for "fragments" at index 0, which getItems passes to
    * BuildersKt.getValue when reading the deferred fragment list.
    */
   public static final ValueSource[] delegatedProperties;

   @Override
   public VisitableNode unwrap() {
      ComplaintSource parentPackage;
      // A root name has no parent, so unwrap returns null there.
      if (this.fqName.isRoot()) {
         parentPackage = null;
      } else {
         ModuleDescriptorImpl owner = this.module;
         Annotations parentName = this.fqName.parent();
         // Throws if parent() returns null instead of passing null to getPackage.
         Intrinsics.checkNotNullExpressionValue(parentName, "fqName.parent()");
         parentPackage = owner.getPackage(parentName);
      }

      return parentPackage;
   }

   @Override
   public NodeSource getSummary() {
      return this.module;
   }

   @Override
   public boolean equals(Object other) {
      ComplaintSource packageView;
      // Any object that is not a ComplaintSource, including null, ends up unequal.
      if (other instanceof ComplaintSource) {
         packageView = (ComplaintSource)other;
      } else {
         packageView = null;
      }

      boolean result = false;
      if (packageView == null) {
         return false;
      } else if (Intrinsics.areEqual(this.fqName, packageView.getOwner()) && Intrinsics.areEqual(this.module, packageView.getSummary())) {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the module hash plus the name hash, for example 2 * 31 + 5 = 67.
      int result = this.module.hashCode() * 31;
      result += this.fqName.hashCode();
      return result;
   }

   @Override
   public boolean isEmpty() {
      // Reads the fragment list, which makes the storage manager produce it if it has not yet done
      // so.
      return this.getItems().isEmpty();
   }

   public LazyPackageView(ModuleDescriptorImpl module, Annotations fqName, CacheFactory storageManager) {
      super(TypeAnnotations.Companion.EMPTY, fqName.shortName());
      Intrinsics.checkNotNullParameter(module, "module");
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      this.module = module;
      this.fqName = fqName;

      // Loads the package fragments of this package from the module's fragment provider.
      final class FragmentsProducer extends LambdaBase implements Producer {
         public FragmentsProducer() {
            super(0);
         }

         @Override
         public Object invoke() {
            ModuleDescriptorImpl owner = LazyPackageView.this.module;
            // Validates the module before it reads the fragment provider.
            owner.assertValid();
            return BuildersKt.packageFragments((FragmentProvider) owner.fragmentProviderLazy.getValue(), LazyPackageView.this.fqName);
         }
      }
      // The producer is held by the storage manager. getItems reaches its result through
      // delegatedProperties[0].
      this.fragmentsLazy = storageManager.newDeferredValue(new FragmentsProducer());

      // Combines the scopes of all fragments and the subpackages into one scope.
      final class ScopeProducer extends LambdaBase implements Producer {
         public ScopeProducer() {
            super(0);
         }

         @Override
         public Object invoke() {
            StaticScope scope;
            // With no fragments, the shared empty scope is used and no composite scope is built.
            if (LazyPackageView.this.getItems().isEmpty()) {
               scope = StaticScope.Empty.INSTANCE;
            } else {
               Iterable fragments = LazyPackageView.this.getItems();
               // Capacity is taken from the fragment count, with 10 passed as the default.
               Collection scopes = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(fragments, 10));
               Iterator iterator = fragments.iterator();

               while(iterator.hasNext()) {
                  Listener2 fragment = (Listener2)iterator.next();
                  scopes.add(fragment.getStatus());
               }

               // The composite gets a readable debug name and a list of each fragment's scope in
               // order, followed by one SubpackageScope. Lookups therefore see fragment members
               // first and subpackages after them.
               scope = CompositeMemberScope.fromIterable(("package view scope for " + LazyPackageView.this.fqName + " in " + LazyPackageView.this.module.getName()).toString(), CollectionUtils.plus((List)scopes, new SubpackageScope(LazyPackageView.this.module, LazyPackageView.this.fqName)));
            }

            return scope;
         }
      }
      // Wrapping the producer in LazyScope defers the fragment lookup and scope building until the
      // scope is used.
      this.memberScopeLazy = new LazyScope(storageManager, new ScopeProducer());
   }

   @Override
   public Annotations getOwner() {
      return this.fqName;
   }

   @Override
   public StaticScope getStatus() {
      return this.memberScopeLazy;
   }

   @Override
   public <R, D> R accept(Visitor<R, D> visitor, D data) {
      Intrinsics.checkNotNullParameter(visitor, "visitor");
      return visitor.visitPackageView(this, data);
   }

   @Override
   public List<Listener2> getItems() {
      // The cast is unchecked; it assumes the deferred value produced by FragmentsProducer is a
      // List of Listener2.
      return (List)BuildersKt.getValue(this.fragmentsLazy, delegatedProperties[0]);
   }

   static {
      // Describes the "fragments" property by its name and getter signature for the delegated read
      // in getItems.
      delegatedProperties = new ValueSource[]{ReflectionHelper.property(new PropertyRef(ReflectionHelper.forClass(LazyPackageView.class), "fragments", "getFragments()Ljava/util/List;"))};
   }
}
