/*
 * Runs one of many small deferred actions, chosen by the integer `kind` stored in each instance,
 * with the two captured operands `first` and `second` as its inputs. Each branch of `invoke()`
 * casts those operands to the types it expects, so whoever builds an instance must pair a kind
 * with matching operands or the call fails with a cast error. The branches cover several areas:
 * building types and declarations, running callbacks for list rows, updating observable selection
 * state, driving an HTTP/2 frame reader, and finding a reflected function by its JVM signature.
 * Every result is returned as `Any?`, and branches that only have side effects return the shared
 * unit value.
 */
package app.dispatch2

import annotations.AnnotationSet
import annotations.IndexedLambda
import annotationtext.EntryRenderer
import aviation.trainer.data.community.LeaderboardWrongRow
import aviation.trainer.data.community.LeaderboardXpRow
import aviation.trainer.data.community.PlayerRow
import branches.Unreachable
import builtin.InterfaceFactory
import builtin.InterfaceScope
import builtin.JvmCustomizer
import builtin.JvmTypes
import checker.CapturedConstructor
import checker.TypeRefiner
import collections.CollectionHelpers
import collections.EmptyListValue
import collections.EmptySetValue
import collections.IterableHelpers
import context.ContextHolder
import core.Lazies
import core.LazyMode
import core.LazyValue
import core.UnitValue
import descriptors.AnnotatedElement
import descriptors.ClassQuery
import descriptors.ConstructorDecl
import descriptors.Declaration
import descriptors.DeclarationKind
import descriptors.FunctionDeclaration
import descriptors.ModalityKind
import descriptors.ModuleLookup
import descriptorutil.DescriptorNames
import deserial.ArgumentJavaType
import deserial.DecodeComponents
import deserial.MemberDecoder
import deserialized.DecodedClass
import diagnostics.Failures
import failure.ReflectionFailure
import functions.BinaryCall
import functions.Brush
import functions.UnaryCall
import http2.FrameSource
import http2.Session
import javaelements.LookupRequest
import javaelements.SourcePackage
import javaload.Components
import javaload.PackageProvider
import javaload.TypeParameterResolver
import javamodel.ClassHandle
import jvmnames.JvmDescriptors
import kotlinext.CollectionsKit
import lazyjava.JavaClassDeclaration
import lazyjava.PackageFragment
import lazyjava.PackageMembers
import lazyjava.PackageScope
import listing.ListEntry
import model.TypeModel
import names.NameTable
import naming.SimpleName
import netutil.Closing
import outline.Concat
import proto.EnumEntryProto
import proto.PropertyProto
import qualifiers.DefaultQualifiers
import reflectapi.ProjectionVariance
import reflectapi.Projections
import reflectapi.TypeProjection
import reflectimpl.FunctionImpl
import reflectimpl.JavaTypeLambda
import reflectimpl.Renderers
import reflectimpl.SignatureMapper
import reflectimpl.TypeImpl
import runtime.ObservableValue
import scopes.LazyScope
import selection.SelectableItem
import selection.SelectionOption
import smallcollections.CompactSet
import stdtypes.BuiltInTypes
import storage.Store
import text.StringMatching
import text.StringTrimming
import types.AttributeSet
import types.DeferredType
import types.ResolvedType
import types.Substitutor
import types.TypeArgument
import types.TypeBuilder
import types.UnwrappedType
import valueclasses.ValueClasses

import java.io.IOException
import java.util.ArrayList
import java.util.Collections

import kotlin.jvm.internal.Ref

/**
 * Instances are immutable once built, so invoking the same instance twice repeats the same branch
 * with the same operands.
 */
class SwitchedInvoker : Brush {
    /**
     * Selects the branch of `invoke()`; values 0 to 28 have their own cases, and any other value,
     * including a negative one, falls through to the Java class copying branch.
     */
    @JvmField
    val kind: Int
    /**
     * These two operands have no fixed type; each branch reads them under the types it needs, and
     * some branches accept null for one of them.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(scope: PackageScope, request: LookupRequest, ref: Ref.ObjectRef<*>) {
        // The kind is fixed at 16, so an instance made this way always runs the package scope
        // branch; the lookup request argument is not kept.
        kind = 16
        first = scope
        second = ref
    }

    /**
     * Takes its arguments in the order second, kind, first, which differs from the other
     * constructors, so a call site that swaps them silently changes which operand each branch
     * sees.
     */
    constructor(second: Any?, kind: Int, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * The boolean argument is not stored and has no effect on what `invoke()` does.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        // Kept as the fallback result for branches 21 and 24 when there are no supertypes or no
        // type arguments.
        val empty: Any? = EmptyListValue.INSTANCE
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                val attributes = AttributeSet.EMPTY
                val head = (second as TypeParameterBase).getTypeHead()
                val arguments = Collections.EMPTY_LIST
                // The member scope of the new type is built lazily through an indexed lambda over
                // this instance, with the lock-free store, so it is only computed when first read.
                val scopeFactory = IndexedLambda(4, this)
                val noLocks = Store.NO_LOCKS
                TypeBuilder.simpleWithScope(LazyScope(noLocks, scopeFactory), arguments, attributes, head, false)
            }
            1 -> {
                val set = CompactSet()
                // Substitutes each overridden function with the captured substitutor; the set then
                // holds the results, and any equal entries are kept only once.
                for (overridden in (second as FunctionDeclarationImpl).getOverridden() as Collection<*>) {
                    set.add((overridden as FunctionDeclaration).substitute(first as Substitutor?))
                }
                set
            }
            2 -> {
                // Builds a type-alias constructor around the underlying class constructor, keeping
                // that constructor's annotations and kind and taking its source from the alias.
                val aliasConstructor = first as AliasConstructor
                val underlying = second as ClassConstructor
                val store = aliasConstructor.store
                val alias = aliasConstructor.alias
                val annotationSet = underlying.getAnnotations()
                val constructorKind = underlying.getKind()
                val typeAlias = aliasConstructor.alias
                val source = typeAlias.getSource()
                val substituted: FunctionDeclarationImpl =
                    AliasConstructor(store, alias, underlying, aliasConstructor, annotationSet, constructorKind, source)
                // Without a class declaration behind the alias there is nothing to substitute, so
                // the result stays null and the new constructor is never initialized.
                val substitutor = if (typeAlias.getClassDeclaration() == null) {
                    null
                } else {
                    Substitutor.create(typeAlias.getExpandedType())
                }
                var result: Any? = null
                if (substitutor != null) {
                    var receiver: ReceiverParameter? = null
                    // The dispatch receiver is optional; when it is absent, the constructor is
                    // initialized with a null receiver.
                    val dispatch = underlying.dispatchReceiver
                    if (dispatch != null) {
                        receiver = dispatch.substitute(substitutor)
                        result = receiver
                    }
                    val contextReceivers = underlying.getContextReceivers() as Iterable<*>
                    // The list is presized from the receivers' size when it is known, and 10 is
                    // used otherwise.
                    val substitutedReceivers = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(contextReceivers, 10))
                    for (item in contextReceivers) {
                        substitutedReceivers.add((item as ReceiverParameter).substitute(substitutor))
                    }
                    val typeParameters = typeAlias.getDeclaredTypeParameters()
                    val valueParameters = aliasConstructor.getValueParameters()
                    val returnType = aliasConstructor.returnType
                    // Initialization uses the alias's own type parameters and visibility, with
                    // final modality, so the result looks like a member of the alias and not of
                    // the class.
                    substituted.initialize(
                        null, receiver, substitutedReceivers, typeParameters, valueParameters, returnType,
                        ModalityKind.FINAL, typeAlias.visibility
                    )
                    result = substituted
                }
                result
            }
            // Branches 3 to 8 and 22 are row actions: each passes either the row's id alone or its
            // id and name to the captured callback and returns unit.
            3 -> {
                (first as UnaryCall).invoke((second as LeaderboardWrongRow).id)
                unit
            }
            4 -> {
                val call = first as BinaryCall
                val row = second as LeaderboardWrongRow
                call.invoke(row.id, row.name)
                unit
            }
            5 -> {
                (first as UnaryCall).invoke((second as LeaderboardXpRow).id)
                unit
            }
            6 -> {
                val call = first as BinaryCall
                val row = second as LeaderboardXpRow
                call.invoke(row.id, row.name)
                unit
            }
            7 -> {
                (first as UnaryCall).invoke((second as PlayerRow).id)
                unit
            }
            8 -> {
                val call = first as BinaryCall
                val row = second as PlayerRow
                call.invoke(row.id, row.name)
                unit
            }
            9 -> {
                val holder = first as ContextHolder
                val handle = second as ClassHandle
                (holder.components as Components).module.getBuiltIns().getClassFor(handle.name).getDefaultType()
            }
            10 -> {
                val decoder = first as MemberDecoder
                val property = second as PropertyProto
                val decodeContext = decoder.context
                (decodeContext.components as DecodeComponents).annotationLoader
                    .loadConstant(property, decodeContext.nameTable as NameTable?)
            }
            11 -> {
                val holder = first as ContextHolder
                val annotationSet = (second as AnnotatedElement).getAnnotations()
                (holder.components as Components).qualifierResolver
                    .resolve((holder.qualifiers as LazyValue).getValue() as DefaultQualifiers?, annotationSet)
            }
            12 -> {
                val holder = first as ContextHolder
                val annotationSet = second as AnnotationSet
                (holder.components as Components).qualifierResolver
                    .resolve((holder.qualifiers as LazyValue).getValue() as DefaultQualifiers?, annotationSet)
            }
            13 -> {
                val provider = first as PackageProvider
                val sourcePackage = second as SourcePackage?
                val holder = provider.context
                // Wraps the source package, which may be null, in a package fragment that shares
                // the provider's context.
                PackageFragment(holder, sourcePackage)
            }
            14 -> {
                val session = second as Session
                val reader = first as FrameSource
                try {
                    // The first frame must be the connection preface; if it cannot be read, the
                    // failure is handled by the IOException path below.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Reads frames until the reader reports no more; every frame is dispatched
                    // back to this instance as the handler.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // An I/O failure ends the session with the error as its cause and returns
                    // normally, so the calling thread does not see the exception.
                    session.close(2, 2, e)
                    Closing.closeQuietly(reader)
                    return unit
                } catch (e: Throwable) {
                    // Any other throwable also closes the session and the reader, but it is then
                    // rethrown to the caller.
                    session.close(3, 3, null)
                    Closing.closeQuietly(reader)
                    throw e
                }
                // Normal end of the stream: the session is closed with its own pair of codes, and
                // the reader is closed on this path as well as on both error paths.
                session.close(1, 9, null)
                Closing.closeQuietly(reader)
                unit
            }
            15 -> {
                val holder = first as ContextHolder
                val members = second as PackageMembers
                val locator = (holder.components as Components).classLocator
                val fqName = members.owner.fqName
                null
            }
            16 -> {
                val scope = first as PackageScope
                val ref = second as Ref.ObjectRef<*>
                val cache = (scope.context.components as Components).resolverCache
                val found = ref.element as ClassQuery
                null
            }
            17 -> {
                val decoded = first as DecodedClass
                val entry = second as EnumEntryProto?
                IterableHelpers.toList(
                    (decoded.context.components as DecodeComponents).annotationLoader
                        .loadEnumEntryAnnotations(decoded.container, entry) as Iterable<*>
                )
            }
            18 -> {
                val state = second as ObservableValue
                // Acts as a toggle: with current "a", choosing item "a" sets an empty string, and
                // choosing item "b" sets "b".
                val current = state.getValue() as String?
                val id = (first as SelectableItem).id
                state.setValue(if (current == id) "" else id)
                unit
            }
            19 -> {
                val state = second as ObservableValue
                val option = first as SelectionOption?
                state.setValue(option)
                unit
            }
            20 -> {
                val refiner = first as TypeRefiner
                // Forces the deferred computation and requires its result to be a resolved type;
                // any other model type fails the cast.
                val type = (second as DeferredType).computation.invoke() as TypeModel
                type as ResolvedType
            }
            // A null supertype list is treated as empty, and each supertype is then refined with
            // the given refiner, keeping the original order.
            21 -> {
                val captured = first as CapturedConstructor
                val refiner = second as TypeRefiner?
                val supertypes = (captured.supertypes as LazyValue).getValue() as List<*>?
                val items = (supertypes ?: empty) as Iterable<*>
                val refined = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(items, 10))
                for (item in items) {
                    refined.add((item as UnwrappedType).refine(refiner))
                }
                refined
            }
            22 -> {
                (first as UnaryCall).invoke((second as ListEntry).id)
                unit
            }
            // Looks up exactly one function or constructor of the container whose mapped JVM
            // signature equals the stored signature.
            23 -> {
                val function = first as FunctionImpl
                val name = second as String
                val container = function.container
                val signature = function.signature
                val collection: Collection<*>
                val matches: ArrayList<Any?>
                // The name used for constructors selects all of the container's constructors, and
                // each one's descriptor is compared with the stored signature.
                if (name == "<init>") {
                    collection = IterableHelpers.toList(container.getConstructors() as Iterable<*>) as Collection<*>
                    matches = ArrayList()
                    for (item in collection) {
                        val constructor = item as ConstructorDecl
                        val descriptor: String
                        if (constructor.isPrimary()) {
                            val owner = constructor.getConstructedClass()
                            // Only primary constructors of value classes get the adjusted
                            // descriptor; every other constructor is compared by its plain mapped
                            // signature.
                            if (ValueClasses.isValueClass(owner)) {
                                val mapped = SignatureMapper.mapSignature(constructor).asString()
                                // A value class constructor's signature must start with
                                // constructor-impl and end in )V, otherwise a signature error is
                                // reported and null is returned.
                                if (!StringMatching.startsWithText(mapped, "constructor-impl", false) ||
                                    !StringMatching.endsWithText(mapped, ")V", false)
                                ) {
                                    Failures.signatureError("Invalid signature of ", constructor, ": ", mapped)
                                    return null
                                }
                                // value class constructors carry the class as a trailing return descriptor
                                val base = StringTrimming.removeSuffixText(mapped, "V")
                                val constructedClass = constructor.getConstructedClass()
                                val classKey = DescriptorNames.classIdOf(constructedClass)
                                descriptor = base + JvmDescriptors.ofClass(classKey.toQualifiedName())
                            } else {
                                descriptor = SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            descriptor = SignatureMapper.mapSignature(constructor).asString()
                        }
                        if (descriptor == signature) {
                            matches.add(item)
                        }
                    }
                } else {
                    // Ordinary functions are narrowed by name first and then filtered by mapped
                    // signature, so overloads with the same name are told apart.
                    collection = container.getFunctions(SimpleName.identifier(name))
                    matches = ArrayList()
                    for (item in collection as Iterable<*>) {
                        if (SignatureMapper.mapSignature(item as FunctionDeclaration).asString() == signature) {
                            matches.add(item)
                        }
                    }
                }
                // Both zero matches and more than one match are failures; the message lists each
                // candidate's descriptor on its own line, or says that no members were found.
                if (matches.size != 1) {
                    val rendered = IterableHelpers.joinToText(collection as Iterable<*>, "\n", null, null, Renderers.DESCRIPTOR, 30)
                    val message = Concat.builder("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container).append(':')
                        .append(if (rendered.length == 0) " no members found" else "\n" + rendered)
                        .toString()
                    throw ReflectionFailure(message)
                }
                // At this point exactly one match is known to exist.
                IterableHelpers.single(matches) as FunctionDeclaration
            }
            24 -> {
                val typeImpl = first as TypeImpl
                val javaType = second as Brush?
                var result: Any? = empty
                val arguments = typeImpl.type.getArguments()
                if (!arguments.isEmpty()) {
                    // The Java type is computed at most once and shared by every argument, and is
                    // only used when a Java type was supplied.
                    val lazyJavaType = Lazies.create(LazyMode.PUBLICATION, JavaTypeLambda(typeImpl, 1))
                    val items = arguments as Iterable<*>
                    val projections = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(items, 10))
                    var index = 0
                    for (item in items) {
                        val next = index + 1
                        // Guards against the index wrapping past the largest int before it is used
                        // as a position.
                        if (index < 0) {
                            CollectionsKit.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val argument = item as TypeArgument
                        val projection: TypeProjection
                        // Star arguments map to the shared star projection and do not create a
                        // type object.
                        if (argument.isStar()) {
                            projection = TypeProjection.STAR
                        } else {
                            val argumentType = argument.getType()
                            // A null Java type for the whole type gives each argument a null Java
                            // type as well; otherwise the argument's Java type is read by index
                            // from the shared lazy value.
                            val argumentJavaType = if (javaType == null) null else ArgumentJavaType(typeImpl, index, lazyJavaType)
                            val argumentImpl = TypeImpl(argumentType, argumentJavaType)
                            // Variance ordinals 0, 1 and 2 map to invariant, in and out
                            // projections; any other value reaches the unreachable failure.
                            val ordinal = argument.getVariance().ordinal
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Unreachable.fail()
                                        return null
                                    }
                                    projection = TypeProjection(ProjectionVariance.OUT, argumentImpl)
                                } else {
                                    projection = TypeProjection(ProjectionVariance.IN, argumentImpl)
                                }
                            } else {
                                projection = Projections.invariant(argumentImpl)
                            }
                        }
                        projections.add(projection)
                        index = next
                    }
                    result = projections
                }
                result
            }
            25 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                val builder = StringBuilder()
                // Renders the annotation as an @ sign, the class's canonical name and its values
                // wrapped in parentheses and separated by commas, with each entry formatted by the
                // entry renderer.
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                IterableHelpers.joinTo(values.entries as Iterable<*>, builder, ", ", "(", ")", EntryRenderer.INSTANCE, 48)
                builder.toString()
            }
            26 -> {
                val factory = first as InterfaceFactory
                val store = second as Store
                val containerLookup = factory.containerLookup
                val module = factory.module
                // The container is resolved from the module each time, and the interface is
                // declared inside it as abstract, with the built-in Any type as its only
                // supertype.
                val container = containerLookup.invoke(module) as Declaration
                val interfaceName = InterfaceFactory.INTERFACE_NAME
                val supertypes = CollectionsKit.listOfOne(module.builtIns.getAnyType()) as Collection<*>
                val declaration = ClassDeclarationImpl(
                    container, interfaceName, ModalityKind.ABSTRACT, DeclarationKind.INTERFACE, supertypes, store
                )
                // The member scope refers back to the declaration, so it can only be attached
                // after construction; the set passed here is empty.
                declaration.initialize(InterfaceScope(store, declaration), EmptySetValue.INSTANCE, null)
                declaration
            }
            27 -> {
                val builtIns: BuiltInTypes = first as JvmTypes
                val store = second as Store
                val module = builtIns.getModule()
                // The customizer receives a lambda over these built-ins, and its settings are read
                // back by branch 28.
                val moduleLambda = IndexedLambda(29, builtIns)
                JvmCustomizer(module, store, moduleLambda)
            }
            28 -> {
                val customizer = first as JvmCustomizer
                val store = second as Store
                val module = customizer.getSettings().module
                val interfaceId = InterfaceFactory.INTERFACE_ID
                val ownerModule = customizer.getSettings().module
                // Finds the class with the interface id in the customizer's module and returns its
                // default type; both module reads go through the same settings.
                ModuleLookup.findClass(module, interfaceId, ContextHolder(store, ownerModule)).getDefaultType()
            }
            else -> {
                val javaClass = first as JavaClassDeclaration
                val outer = second as OuterClassDeclaration?
                val holder = javaClass.context
                // The Java class's components are copied field by field into a new components
                // object, and the new context reuses the old type parameter resolver and lazy
                // qualifiers.
                val components = holder.components as Components
                val copied = Components(
                    components.store,
                    components.classLocator,
                    components.binaryClassLocator,
                    components.descriptorReader,
                    components.sourceCache,
                    components.errorSink,
                    components.resolverCache,
                    components.initializerEvaluator,
                    components.samResolver,
                    components.sourceFactory,
                    components.moduleResolver,
                    components.partProvider,
                    components.loopChecker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.enhancer,
                    components.classTracker,
                    components.settings,
                    components.typeChecker,
                    components.enhancementState,
                    components.javaModuleResolver
                )
                val typeParameters = holder.resolver as TypeParameterResolver?
                val qualifiers = holder.qualifiers
                val copiedHolder = ContextHolder(copied, typeParameters, qualifiers as LazyValue?)
                val container = javaClass.getContainingDeclaration()
                val source = javaClass.source
                // Builds a new Java class declaration with the copied context, the original
                // container and source, and the given outer class, which may be null.
                JavaClassDeclaration(copiedHolder, container, source, outer)
            }
        }
    }
}
