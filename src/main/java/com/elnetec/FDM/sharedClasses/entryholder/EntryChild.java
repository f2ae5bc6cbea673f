package com.elnetec.FDM.sharedClasses.entryholder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Objects;

/**
 *
 * Container for a child of an IEntryHolder instance.
 *
 */
public class EntryChild {

    /**
     *
     * The class that this EntryChild is a child of.  Deduced
     *  from the callers call stack.  Reflection API will throw
     *  NoSuchMethodException if the owner class doesn't contain the
     *  specified accessor method names.
     */
    private Class ownerClass = null;
    private Class<?> javaClass = null;
    /**
     *
     * Controls whether or not this child must be serialized.
     */
    private boolean required;
    /**
     *
     * Specifies the getter method for this child.
     */
    private Method getterMethod = null;

    /**
     * Names are kept beside the resolved Method objects so a lookup can be redone against an
     * owner's runtime class. A null name means no lookup is attempted.
     */
    private String getterMethodName = null;
    private Method setterMethod = null;
    private String setterMethodName = null;
    /**
     *
     * Specifies the adder method for this child.
     */
    private Method adderMethod = null;
    private String adderMethodName = null;
    /**
     *
     * Specifies the UI presentation status.  Distinct from update
     * capability.
     */
    private EntryPropertyType_ENUM entryPropertyType = null;

    /**
     *
     * Constructor.
     *
     * @param javaClass the class of the child
     */
    public EntryChild(Class javaClass) {
        // Default accessor names use the simple class name in upper case. com.x.Foo gives getFOO
        // and setFOO, and setFOO also serves as the adder. A nested class keeps its '$', so
        // Outer$Inner gives getOUTER$INNER.
        String
            name = javaClass.getName(),
            className = name.substring(
                name.lastIndexOf(".") + 1,
                name.length()).toUpperCase(Locale.US);

        init(
            javaClass,
            "get" + className,
            "set" + className,
            "set" + className,
            false,
            EntryPropertyType_ENUM.NON_DISPLAYABLE);
    }

    /**
     *
     * Constructor.
     *
     * @param javaClass the class of the child
     * @param getterMethod the method used to access the child value
     * @param setterMethod the method used to set the child value
     */
    public EntryChild(Class javaClass, String getterMethod, String setterMethod) {
        // The setter name doubles as the adder name.
        init(javaClass, getterMethod, setterMethod, setterMethod, false, EntryPropertyType_ENUM.NON_DISPLAYABLE);
    }

    /**
     *
     * Constructor.
     *
     * @param javaClass the class of the child
     * @param getterMethod the method used to access the child value
     * @param setterMethod the method used to set the child value
     * @param adderMethod the method used to add a child value
     */
    public EntryChild(Class javaClass, String getterMethod, String setterMethod, String adderMethod) {
        init(javaClass, getterMethod, setterMethod, adderMethod, false, EntryPropertyType_ENUM.NON_DISPLAYABLE);
    }

    /**
     * Constructor
     *
     * @param javaClass the class of the child
     * @param required specified whether the value is required.
     */
    public EntryChild(Class javaClass, boolean required) {
        String
            name = javaClass.getName(),
            className = name.substring(
                name.lastIndexOf(".") + 1,
                name.length()).toUpperCase(Locale.US);

        init(
            javaClass,
            "get" + className,
            "set" + className,
            "set" + className,
            required,
            EntryPropertyType_ENUM.NON_DISPLAYABLE);
    }

    /**
     * Constructor
     *
     * @param javaClass the class of the child
     * @param required specified whether the value is required.
     */
    public EntryChild(Class javaClass, boolean required,EntryPropertyType_ENUM _typeEnum) {
        String
            name = javaClass.getName(),
            className = name.substring(
                name.lastIndexOf(".") + 1,
                name.length()).toUpperCase(Locale.US);

        init(
            javaClass,
            "get" + className,
            "set" + className,
            "set" + className,
            required,
            _typeEnum);
    }

    /**
    *
    * Constructor.
    *
    * @param javaClass the class of the child
    * @param getterMethod the method used to access the child value
    * @param setterMethod the method used to set the child value
    * @param required specified whether the value is required.
    */
   public EntryChild(
       Class javaClass,
       String getterMethod,
       String setterMethod,
       boolean required) {
       init(
           javaClass,
           getterMethod,
           setterMethod,
           setterMethod,
           required,
           EntryPropertyType_ENUM.NON_DISPLAYABLE);
   }


   /**
   *
   * Constructor.
   *
   * @param javaClass the class of the child
   * @param getterMethod the method used to access the child value
   * @param setterMethod the method used to set the child value
   * @param required specified whether the value is required.
   */
  public EntryChild(
      Class javaClass,
      String getterMethod,
      String setterMethod,
      boolean required,EntryPropertyType_ENUM _typeEnum) {
      init(
          javaClass,
          getterMethod,
          setterMethod,
          setterMethod,
          required,
          _typeEnum);
  }

    public EntryChild(Class javaClass, String getterMethod, String setterMethod,
        String adderMethod, boolean required, EntryPropertyType_ENUM _typeEnum ) {
        super();
        init(javaClass, getterMethod, setterMethod, adderMethod, required ,_typeEnum);
    }

    /**
     * Names are stored before resolution because each name setter clears its cached Method.
     * Reversing the order would throw away the methods just resolved.
     */
    private void init(
        Class javaClass,
        String getter,
        String setter,
        String adder,
        boolean required,
        EntryPropertyType_ENUM typeEnum) {

        // A missing class is recorded as ClassNotFoundException
        if ( javaClass != null ) {
            setJavaClass(javaClass);
        } else {
            setJavaClass(ClassNotFoundException.class);
        }
        setRequired(required);
        setGetterMethodName(getter);
        setSetterMethodName(setter);
        setAdderMethodName(adder);
        setEntryPropertyType(typeEnum);

        try {
            // Failure to find any named accessor makes construction fail with an unchecked
            // exception that wraps the NoSuchMethodException.
            resolveAccessorMethods(getter, setter, adder);
        }
        catch (NoSuchMethodException e) {
            throw new RuntimeException("Unable to resolve accessor method(s)", e);
        }
    }

    private void resolveAccessorMethods(
        String getterName,
        String setterName,
        String adderName) throws NoSuchMethodException {
        Method getter = null;

        // The owner is the first class on the call stack other than this one, so it is the class
        // that constructs this child. That class must declare or inherit the public accessors.
        setOwnerClass(findOwnerClass());
        // A null or empty name skips the lookup and leaves that accessor unresolved.
        if (getterName != null && !getterName.equals("")) {
            getter = findMethod(getterName, getOwnerClass(), null);
            setGetterMethod(getter);
        }
        if (setterName != null && !setterName.equals("")) {
            // The setter's parameter type follows the getter's return type. With no getter, a
            // setter taking no arguments is looked up instead.
            Class returnType = getter == null ? null : getter.getReturnType();

            Method setter = findMethod(setterName, getOwnerClass(), returnType);
            setSetterMethod(setter);
        }
        if (adderName != null && !adderName.equals("")) {
            // The adder must accept the child class or one of its superclasses.
            Method adder = findMethod(adderName, getOwnerClass(), getJavaClass());
            setAdderMethod(adder);
        }

    }

    /**
     * Returns the first class on the call stack that is not this class.
     */
    private Class findOwnerClass() {
        String currentClassName = this.getClass().getName();

        // Throwing and catching builds a stack trace. Frames of this runtime class are skipped,
        // including this method and the constructors. Frames whose class cannot be loaded are
        // skipped too. If every frame is skipped, null is returned.
        try{throw new RuntimeException();}
        catch(RuntimeException e){
            StackTraceElement callStack[]=e.getStackTrace();
            for(int x=0; x<callStack.length;x++){
                if(!currentClassName.equals(callStack[x].getClassName())){
                    try {
                        return Class.forName(callStack[x].getClassName());
                    }
                    catch (ClassNotFoundException e1) {}
                }
            }
        }
        return null;
    }

    public Class getOwnerClass() {
        return ownerClass;
    }

    public void setOwnerClass(Class ownerClass) {
        this.ownerClass = ownerClass;
    }

    /**
     * Returns the javaClass.
     * @return Class
     */
    public Class<?> getJavaClass() {
        return javaClass;
    }

    /**
     * Sets the javaClass.
     * @param javaClass The javaClass to set
     */
    public void setJavaClass(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /**
     * Returns the required.
     * @return boolean
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the required.
     * @param required The required to set
     */
    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getGetterMethodName() {
        return getterMethodName;
    }

    /**
     * Clearing the cached method forces it to be resolved again on next access.
     */
    public void setGetterMethodName(String string) {
        getterMethodName = string;
        setGetterMethod(null);
    }

    public String getSetterMethodName() {
        return setterMethodName;
    }

    public void setSetterMethodName(String string) {
        setterMethodName = string;
        setSetterMethod(null);
    }

    public String getAdderMethodName() {
        return adderMethodName;
    }

    public void setAdderMethodName(String string) {
        adderMethodName = string;
        setAdderMethod(null);
    }

    private void setGetterMethod(Method getter) {
        getterMethod = getter;
    }

    /**
     * The method is resolved lazily against the owner's runtime class rather than the recorded
     * owner class. When lookup fails the name is cleared too, so later calls return null without
     * retrying.
     */
    private Method getGetterMethod(IEntryHolder owner) {
        if ( getterMethod == null && getGetterMethodName() != null ) {
            try {
                Method getter = findMethod(getGetterMethodName(), owner.getClass(), null);
                setGetterMethod(getter);
            }
            catch (NoSuchMethodException e) {
                setGetterMethod(null);
                setGetterMethodName(null);
            }
        }
        return getterMethod;
    }

    private void setSetterMethod(Method setter) {
        setterMethod = setter;
    }

    /**
     * The parameter type comes from the getter, which may itself be resolved here first.
     */
    private Method getSetterMethod(IEntryHolder owner) {
        if ( setterMethod == null && getSetterMethodName() != null ) {
            Class parmClass = null;
            if ( getGetterMethod(owner) != null ) {
                parmClass = getGetterMethod(owner).getReturnType();
            }
            try {
                Method setter =  findMethod(getSetterMethodName(), owner.getClass(), parmClass);
                setSetterMethod(setter);
            }
            catch (NoSuchMethodException e) {
                setSetterMethod(null);
                setSetterMethodName(null);
            }
        }
        return setterMethod;
    }

    private void setAdderMethod(Method adder) {
        adderMethod = adder;
    }

    private Method getAdderMethod(IEntryHolder owner) {
        if ( adderMethod == null && getAdderMethodName() != null ) {
            try {
                Method adder = findMethod(getAdderMethodName(), owner.getClass(), getJavaClass());
                setAdderMethod(adder);
            }
            catch (NoSuchMethodException e) {
                setAdderMethod(null);
                setAdderMethodName(null);
            }
        }
        return adderMethod;
    }

    /**
     * Two children are equal when the child class and all three accessor names match. Resolved
     * methods, the required flag and the property type are ignored.
     */
    public boolean equals (Object anObject) {
    	if (anObject instanceof EntryChild) {
    		EntryChild child = (EntryChild) anObject;
    		if (Objects.equals(child.getJavaClass(), this.getJavaClass()) &&
    				Objects.equals(child.getGetterMethodName(), this.getGetterMethodName()) &&
    				Objects.equals(child.getSetterMethodName(), this.getSetterMethodName()) &&
    				Objects.equals(child.getAdderMethodName(), this.getAdderMethodName())) 
    				return true;
    		else return false;
    	}
    	else return false;
    }

    /**
     * Hash code of the values that equals compares.
     */
    public int hashCode () {
    	return Objects.hash(getJavaClass(), getGetterMethodName(), getSetterMethodName(), getAdderMethodName());
    }

    /**
     *
     * @param owner
     * @return
     * @throws InvocationTargetException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public Object getChildValue(IEntryHolder owner)
        throws InvocationTargetException, IllegalArgumentException, IllegalAccessException {
        // Returns null when no getter can be resolved or when owner is null.
        Object ret = null;
        // No getter available: return null
        if ( getGetterMethod(owner) == null ) {
            return null;
        }
        if ( owner != null ) {
            // A null argument array invokes the getter with no arguments.
            ret = getGetterMethod(owner).invoke(owner, null);
        }
        return ret;
    }

    /**
     *
     * @param value
     * @param owner
     * @throws InvocationTargetException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public void setChildValue(Object value, IEntryHolder owner)
        throws InvocationTargetException, IllegalArgumentException, IllegalAccessException {
        // Without a resolvable setter, the value is silently dropped.
        if ( getSetterMethod(owner) == null ) {
            return;
        }
        if ( owner != null ) {
            getSetterMethod(owner).invoke(owner, value);
        }
    }

    /**
     *
     * @param value
     * @param owner
     * @throws InvocationTargetException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public void addChildValue(Object value, IEntryHolder owner)
        throws InvocationTargetException, IllegalArgumentException, IllegalAccessException {
        // Without a resolvable adder, the value is silently dropped.
        if ( getAdderMethod(owner) == null ) {
            return;
        }
        if ( owner != null ) {
            getAdderMethod(owner).invoke(owner, value);
        }
    }

    /**
     * Finds a method on the owner, trying the parameter class and then its superclasses.
     */
    private Method findMethod(String name, Class owner, Class parm) throws NoSuchMethodException {
         // Only public methods, declared or inherited, are found. The parameter type is widened
         // through superclasses only, never interfaces. For example, ArrayList tries ArrayList,
         // AbstractList, AbstractCollection, then Object. An interface or primitive parameter is
         // tried once, since its superclass is null.
         Method m = null;
        if ( parm == null ) {
            m = owner.getMethod(name, null);
            return m;
        }
        Class c = parm;

        while ( c != null ) {
            try {
                m = owner.getMethod(name, new Class[] { c } );
                return m;
            }
            catch (NoSuchMethodException e) {
                c = c.getSuperclass();
            }
        }

        // The message names the requested parameter type, for example "No method found:
        // addFOO(com.x.Foo)".
        throw new NoSuchMethodException( "No method found: " + name + "(" + parm.getName() + ")");

    }
    /**
     * @return Returns the entryPropertyType.
     */
    public EntryPropertyType_ENUM getEntryPropertyType() {
        return entryPropertyType;
    }
    /**
     * @param type_ENUM The entryPropertyType to set.
     */
    public void setEntryPropertyType(EntryPropertyType_ENUM type_ENUM) {
        entryPropertyType = type_ENUM;
    }
}
