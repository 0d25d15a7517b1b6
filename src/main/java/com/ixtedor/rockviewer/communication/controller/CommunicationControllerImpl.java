package com.ixtedor.rockviewer.communication.controller;

import com.ixtedor.rockviewer.communication.config.EnumExecutionEnvironment;
import com.ixtedor.rockviewer.communication.exception.DBException;
import com.ixtedor.rockviewer.communication.exception.LoginException;
import com.ixtedor.rockviewer.communication.exception.NoSearchResultException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeValueException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards each call by reflection to AtlasCommunicationImpl, which is loaded by name at run time,
 * so this module compiles without referring to it. Method handles are looked up once in the
 * constructor and reused for every call.
 */
class CommunicationControllerImpl implements ICommunicationController {

    /**
     * single instance.
     */
    private static ICommunicationController instance;
    /**
     * AtlasCommunicationImpl class object.
     */
    @SuppressWarnings("rawtypes")
    private Class atlasCommunicationImpl;
    /**
     * Instance of AtlasCommunicationImpl.
     */
    private Object atlasCommunicationInstance;
    /**
     * Method getInstance of AtlasCommunicationImpl class.
     */
    private final Method methGetInstance;
    /**
     * Method clearQueryParameters of AtlasCommunicationImpl class.
     */
    private final Method methClearQuery;
    /**
     * Method addQueryParameter of AtlasCommunicationImpl class.
     */
    private final Method methAddQueryParameter;
    /**
     * Method setQueryParameter of AtlasCommunicationImpl class.
     */
    private final Method methSetQueryParameter;
    /**
     * Method executeQuery of AtlasCommunicationImpl class.
     */
    private final Method methExecuteQuery;
    /**
     * Method startPlugin of AtlasCommunicationImpl class.
     */
    private final Method methStartPlugin;

    /**
     * Private constructor.
     * 
     * @param username
     *            Nome de usuário.
     * @param executionEnvironment
     *            Ambiente de execução.
     * @throws LoginException
     *             Ocorre qaundo usuário ou senha estão errados.
     * @throws DBException
     *             Ocorre quando ocorre acesso ao banco de dados.
     * @throws ClassNotFoundException
     *             Ocorre quando não encontra classes.
     * @throws NoSuchMethodException
     *             Ocorre quando os métodos nao existem.
     * @throws IllegalAccessException
     *             Ocorre em caso de acesso indevido.
     * @throws IllegalArgumentException
     *             Ocorre quando os argumentos estão errados.
     * @throws InvocationTargetException
     *             Ocorre em caso de acesso indevido a métodos.
     */
    private CommunicationControllerImpl(String username, EnumExecutionEnvironment executionEnvironment) throws LoginException, DBException,
            ClassNotFoundException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        // Throws ClassNotFoundException when that class is not on the class path, and in that case
        // no controller is stored.
        this.atlasCommunicationImpl = Class.forName("com.ixtedor.rockatlas.communication.AtlasCommunicationImpl");
        Class[] paramsTypes = { String.class, EnumExecutionEnvironment.class };
        // getDeclaredMethod matches the exact parameter types and finds only methods declared on
        // that class itself, not inherited ones.
        this.methGetInstance = this.atlasCommunicationImpl.getDeclaredMethod("getInstance", paramsTypes);

        Object[] queryParamsValues = { username, executionEnvironment };
        // The null target works only if getInstance is static. This runs before the remaining
        // lookups, so a later NoSuchMethodException is thrown after the Atlas instance has already
        // been created.
        this.atlasCommunicationInstance = this.methGetInstance.invoke(null, queryParamsValues);

        Class[] noparams = new Class[0];
        this.methClearQuery = this.atlasCommunicationImpl.getDeclaredMethod("clearQueryParameters", noparams);

        // The parameter types are the wrapper Integer, not int, so a target method declared with
        // primitive parameters would not match.
        Class[] paramsInteger = { Integer.class, Integer.class, Integer.class };
        this.methAddQueryParameter = this.atlasCommunicationImpl.getDeclaredMethod("addQueryParameter", paramsInteger);
        this.methSetQueryParameter = this.atlasCommunicationImpl.getDeclaredMethod("setQueryParameter", paramsInteger);

        this.methExecuteQuery = this.atlasCommunicationImpl.getDeclaredMethod("executeQuery", noparams);
        this.methStartPlugin = this.atlasCommunicationImpl.getDeclaredMethod("startPlugin", noparams);
    }

    /**
     * Return singleton instance.
     * 
     * @param username
     *            Nome de usuário.
     * @param executionEnvironment
     *            Ambiente de execução.
     * @return instance
     *            Instancia de communicationControllerImpl
     * @throws LoginException
     *             Ocorre qaundo usuário ou senha estão errados.
     * @throws DBException
     *             Ocorre quando ocorre acesso ao banco de dados.
     * @throws ClassNotFoundException
     *             Ocorre quando não encontra classes.
     * @throws NoSuchMethodException
     *             Ocorre quando os métodos nao existem.
     * @throws IllegalAccessException
     *             Ocorre em caso de acesso indevido.
     * @throws IllegalArgumentException
     *             Ocorre quando os argumentos estão errados.
     * @throws InvocationTargetException
     *             Ocorre em caso de acesso indevido a métodos.
     */
    protected static ICommunicationController getInstance(String username, EnumExecutionEnvironment executionEnvironment) throws LoginException,
            DBException, ClassNotFoundException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Arguments are used only on the first successful call. Later calls return the existing
        // controller whatever username or environment they pass.
        if (instance == null)
            instance = new CommunicationControllerImpl(username, executionEnvironment);
        return instance;
    }

    /**
     * {@inheritDoc}
     */
    public void clearQueryParameters() throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        this.methClearQuery.invoke(this.atlasCommunicationInstance);
    }

    /**
     * {@inheritDoc}
     */
    public void addQueryParameter(Integer attributeID, Integer valueID, Integer rockTypeID) throws NonExistentAttributeException,
            NonExistentAttributeValueException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        Object[] queryIdsParams = { attributeID, valueID, rockTypeID };
        // Any exception thrown inside the target arrives wrapped in InvocationTargetException, and
        // its cause holds the original exception.
        this.methAddQueryParameter.invoke(this.atlasCommunicationInstance, queryIdsParams);
    }

    /**
     * {@inheritDoc}
     */
    public void setQueryParameter(Integer attributeID, Integer valueID, Integer rockTypeID) throws NonExistentAttributeException,
            NonExistentAttributeValueException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        Object[] queryIdsParams = { attributeID, valueID, rockTypeID };
        this.methSetQueryParameter.invoke(this.atlasCommunicationInstance, queryIdsParams);
    }

    /**
     * {@inheritDoc}
     */
    public void executeQuery() throws NoSearchResultException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        this.methExecuteQuery.invoke(this.atlasCommunicationInstance);
    }

    /**
     * {@inheritDoc}
     */
    
    public void openRockviewer() throws Exception{
      this.methStartPlugin.invoke(this.atlasCommunicationInstance);
    }

}
