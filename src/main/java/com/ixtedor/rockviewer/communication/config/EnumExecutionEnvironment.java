/*
 * Lists four execution environments, passed along when the communication controller is created.
 */
package com.ixtedor.rockviewer.communication.config;

/**
 * Ambientes de execução.
 */
public enum EnumExecutionEnvironment {
  IXTEDOR,
  DESENVOLVIMENTO,
  HOMOLOGACAO,
  PRODUCAO;
}
